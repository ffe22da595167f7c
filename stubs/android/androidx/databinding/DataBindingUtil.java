package androidx.databinding;

// Stand-in for the data-binding runtime, which is not served: DataBindingUtil, with the merged
// mapper, inflate (never attaching to the parent) and setContentView.

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View view = inflater.inflate(layoutId, parent, false);
        return sMapper.getDataBinder(view, layoutId);
    }

    public static ViewDataBinding setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Binds only the last child; the library binds every added child when the layout adds
        // several.
        return sMapper.getDataBinder(content.getChildAt(content.getChildCount() - 1), layoutId);
    }
}
