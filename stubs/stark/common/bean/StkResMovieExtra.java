// Stand-in for the maker's SDK movie extra data (not served).
package stark.common.bean;

import java.io.Serializable;
import java.util.List;

public class StkResMovieExtra implements Serializable {

    public String bgImage;
    public String releaseDate;
    public List<Actor> actorList;

    public static class Actor implements Serializable {
        public String img;
        public String name;
    }
}
