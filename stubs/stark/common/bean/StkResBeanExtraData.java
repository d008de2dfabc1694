// Stand-in for the maker's SDK resource bean with typed extra data (not served).
package stark.common.bean;

public class StkResBeanExtraData<T> extends StkResBean {

    private T extraData;

    public T getExtraData() {
        return extraData;
    }
}
