/*
 * Application startup: it initialises the utility library, then creates the shared PreferenceStore
 * and the video editor that later code reads through static fields.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import common.PreferenceStore;
import videoeditorholder.VideoEditorHolder;
import videoeditorimpl.VideoEditorImpl;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        PreferenceStore.instance = new PreferenceStore(this);
        VideoEditorHolder.editor = new VideoEditorImpl();
    }
}
