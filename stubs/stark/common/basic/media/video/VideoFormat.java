// Stand-in for the maker's SDK video format list (not served), with each format's file extension.
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4("mp4"), AVI("avi"), MKV("mkv"), THREE_GP("3gp"), MOV("mov"), FLV("flv");

    public final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }
}
