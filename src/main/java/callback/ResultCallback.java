/*
 * Callback interface for a resource call's outcome, its message and the optional data.
 */
package callback;

import androidx.annotation.Nullable;

/**
 * Result of a resource call: success, the server's message, and the data on success.
 */
public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
