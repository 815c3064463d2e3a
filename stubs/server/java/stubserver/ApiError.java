// Part of stubs/server, the stand-in for the app's HTTP API server, which can't be had.
package stubserver;

/** An answer with status 0 and this info. */
public class ApiError extends Exception {
    public ApiError(String info) {
        super(info);
    }
}
