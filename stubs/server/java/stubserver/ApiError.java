package stubserver;

/** An answer with status 0 and this info. */
public class ApiError extends Exception {
    public ApiError(String info) {
        super(info);
    }
}
