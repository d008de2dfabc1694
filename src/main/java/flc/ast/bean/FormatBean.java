/*
 * Pairs a fixed label and VideoFormat with a mutable selected flag, so a list can mark the chosen
 * option.
 */
package flc.ast.bean;

import stark.common.basic.media.video.VideoFormat;

/**
 * An option of a list: its label, its video format and whether it is selected.
 */
public class FormatBean {

    private final String formatName;
    private final VideoFormat videoFormatType;
    /**
     * Starts false; setting it here does not clear the flag on other options.
     */
    private boolean selected;

    public FormatBean(String formatName, VideoFormat videoFormatType) {
        this.formatName = formatName;
        this.videoFormatType = videoFormatType;
    }

    public String getFormatName() {
        return formatName;
    }

    public VideoFormat getVideoFormatType() {
        return videoFormatType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
