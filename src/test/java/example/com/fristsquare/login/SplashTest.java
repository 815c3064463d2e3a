package example.com.fristsquare.login;

import org.junit.Test;

import java.time.Duration;

import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.login.SplashActivity;

import static org.junit.Assert.*;

/** The launcher screen. */
public class SplashTest extends AccountTest {

    @Test
    public void opensMainAfterTheFadeIn() {
        login();
        SplashActivity s = start(intent(SplashActivity.class), SplashActivity.class);
        idleFor(Duration.ofSeconds(3));
        next(s, MainActivity.class);
        assertTrue(s.isFinishing());
    }
}
