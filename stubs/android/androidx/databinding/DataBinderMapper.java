package androidx.databinding;

// Stand-in for the data-binding runtime, which is not served: the mapper from a layout's root view
// to its binding (b = getDataBinder, c = getDataBinder for several roots).

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    public List<DataBinderMapper> getDataBinderMappers() {
        return Collections.emptyList();
    }
}
