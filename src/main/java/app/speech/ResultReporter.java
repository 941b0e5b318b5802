package app.speech;

import java.io.File;

/**
 * Receives the outcome of MediaChooserHelper's image picking, camera capture and document picking:
 * the chosen file with its kind, an error message, or a cancelled pick. onFileResult and
 * onFileReady are the names the helper's notices call; both hand the file to onResult.
 */
public interface ResultReporter {
    void onResult(File file, OutputKind outputKind);

    default void onFileResult(File file, OutputKind outputKind) {
        onResult(file, outputKind);
    }

    default void onFileReady(File file, OutputKind outputKind) {
        onResult(file, outputKind);
    }

    default void onError(String message) {
    }

    /** A cancelled pick: handed to dismiss, the name the pickers' callers implement. */
    default void onCancelled() {
        dismiss();
    }

    default void dismiss() {
    }

    default void report() {
    }
}
