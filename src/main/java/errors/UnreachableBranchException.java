package errors;

import retrofit2.Response;

/**
 * Unchecked failure for a branch that should not be reached ("when" without a matching case), a
 * failed start-up component or JSON parse (with its cause), and an unsuccessful HTTP response.
 */
public class UnreachableBranchException extends RuntimeException {
    public UnreachableBranchException(int kind) {
        super("No branch matched (" + kind + ")");
    }

    public UnreachableBranchException(Throwable cause) {
        super(cause);
    }

    public UnreachableBranchException(String message, Throwable cause) {
        super(message, cause);
    }

    public UnreachableBranchException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
    }
}
