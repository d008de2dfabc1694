// Stand-in for the maker's video editor holder (not served): the editor that the app sets at start.
package videoeditorholder;

public class VideoEditorHolder {
    public static Object editor;
}
