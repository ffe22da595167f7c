package androidx.databinding;

// Stand-in for the data-binding runtime, which is not served: the merged mapper, which asks the
// app's mapper and, transitively, the mappers it names, and answers with the first binding found.

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new com.zalvirix.vicalling.vichat.DataBinderMapperImpl());
    }

    /**
     * Repeats are added here, unlike the library's merged mapper, which skips a mapper class it
     * already holds.
     */
    private void add(DataBinderMapper mapper) {
        mappers.add(mapper);
        for (DataBinderMapper subMapper : mapper.getDataBinderMappers()) {
            add(subMapper);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
