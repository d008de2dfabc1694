// Stand-in for the maker's video editor callbacks (not served).
package videoeditor;

public interface IVideoEditListener {
    void onProgress(int progress);

    void onSuccess(String path);

    void onFailure(String msg);
}
