package androidx.databinding;

// Stand-in for the data-binding runtime, which is not served: DataBindingUtil under its letter
// names (a = the merged mapper, b = inflate without attaching, c = setContentView).

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class b_2 {

    public static DataBinderMapperImpl a = new DataBinderMapperImpl();

    public static ViewDataBinding b(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View view = inflater.inflate(layoutId, parent, false);
        return a.b(view, layoutId);
    }

    public static ViewDataBinding c(int layoutId, Activity activity) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return a.b(content.getChildAt(content.getChildCount() - 1), layoutId);
    }
}
