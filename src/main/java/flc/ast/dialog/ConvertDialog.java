/*
 * Runs a video format conversion as soon as this bottom-anchored dialog builds its view, showing
 * the editor's reported percentage on a bar and a label. On success, a background step renames the
 * output to the caller's name plus the output's own extension, then copies the file to public
 * storage and reveals the confirm button. On failure it shows a centred toast and closes. setName,
 * setPath and setVideoFormat must be called before the view is initialised, because initView reads
 * them at once.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import cszy.qkys.uhgd.R;

import flc.ast.databinding.DialogConvertBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import videoeditor.IVideoEditListener;
import videoeditorholder.VideoEditorHolder;
import videoeditorimpl.VideoEditorImpl;

public class ConvertDialog extends BaseSmartDialog<DialogConvertBinding> implements View.OnClickListener {

    /**
     * Called only from the confirm button, which stays invisible until conversion succeeds.
     */
    private ConvertListener listener;
    /**
     * Base file name with no extension; the extension is taken from the converted file's path.
     */
    private String name;
    private String formatPath;
    private VideoFormat videoFormat;

    public ConvertDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(ConvertListener listener) {
        this.listener = listener;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String formatPath) {
        this.formatPath = formatPath;
    }

    public void setVideoFormat(VideoFormat videoFormat) {
        this.videoFormat = videoFormat;
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.tvConvertTitle.setText(R.string.convert_loading);
        mDataBinding.tvConvertTips.setText(R.string.convert_loading_tips);
        mDataBinding.tvConvertConfirm.setText(R.string.cancel_name);
        // Hidden so the button cannot be pressed while the conversion runs; the success path
        // relabels it and makes it visible.
        mDataBinding.tvConvertConfirm.setVisibility(View.INVISIBLE);
        mDataBinding.pbConvert.setEnabled(false);
        mDataBinding.tvConvertConfirm.setOnClickListener(this);
        ((VideoEditorImpl) VideoEditorHolder.editor).convertFormat(formatPath, videoFormat, new IVideoEditListener() {
            @Override
            public void onProgress(int progress) {
                mDataBinding.pbConvert.setProgress(progress);
                // A progress of 42 reads as "42%" next to the bar.
                mDataBinding.tvConvertProgress.setText(progress + "%");
            }

            @Override
            public void onSuccess(String path) {
                // doBackground does the file work and emits one Boolean, which RxUtil passes to
                // accept, where the views are updated.
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    public String fileName;
                    // The converted file's path, moved along when the rename succeeds.
                    public String outPath = path;

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        String ext = FileUtils.getFileExtension(path);
                        // For name "clip" and a converted path ending in "out.mp4" this gives
                        // "clip.mp4".
                        fileName = name + "." + ext;
                        File file = FileUtils.getFileByPath(path);
                        boolean ans = false;
                        // rename the converted file to the chosen name
                        if (file != null && file.exists() && !StringUtils.isTrimEmpty(fileName)) {
                            // A file that already has the wanted name needs no rename and counts
                            // as success.
                            if (!fileName.equals(file.getName())) {
                                File newFile = new File(file.getParent() + File.separator + fileName);
                                // An existing file with the target name is never overwritten; the
                                // rename is skipped, ans stays false and outPath keeps the
                                // converted path.
                                if (!newFile.exists()) {
                                    if (file.renameTo(newFile)) {
                                        ans = true;
                                        outPath = newFile.getPath();
                                    }
                                }
                            } else {
                                ans = true;
                            }
                        }
                        emitter.onNext(ans);
                    }

                    @Override
                    public void accept(Boolean isRenameSuc) {
                        // Copies outPath, which is the renamed path only when renameTo succeeded
                        // and otherwise the converted file's own path.
                        FileP2pUtil.copyPrivateVideoToPublic(getContext(), outPath);
                        mDataBinding.tvConvertTitle.setText(R.string.convert_success);
                        mDataBinding.tvConvertTips.setText(R.string.convert_success2);
                        mDataBinding.tvConvertConfirm.setText(R.string.result_name);
                        mDataBinding.tvConvertConfirm.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils toastUtils = new ToastUtils();
                toastUtils.setGravity(Gravity.CENTER, 0, 0);
                toastUtils.show(R.string.format_fail);
                // Closes the dialog after the toast, so the listener is not called when conversion
                // fails.
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_convert;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConvertConfirm) {
            // Dismisses before notifying, so the listener runs after the dialog is closed.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public interface ConvertListener {
        void onConfirm();
    }

}
