// Stand-in for the maker's SDK tag bean (not served): a tag of the resource server.
package stark.common.bean;

public class StkTagResBean {

    private final String name;
    private final String url;
    private final String hashid;

    public StkTagResBean(String name, String url, String hashid) {
        this.name = name;
        this.url = url;
        this.hashid = hashid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getHashid() {
        return hashid;
    }
}
