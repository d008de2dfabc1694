// Stand-in for the maker's SDK resource bean (not served): one resource of the resource server.
// Two beans with the same url are the same resource.
package stark.common.bean;

import java.io.Serializable;
import java.util.Objects;

public class StkResBean implements Serializable {

    private String name;
    private String thumbUrl;
    private String url;
    private String actor;
    private String desc;

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getActor() {
        return actor;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StkResBean && Objects.equals(url, ((StkResBean) o).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
