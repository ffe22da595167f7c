package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

/**
 * androidx Fragment under the short names the app's fragments use: the letter methods forward to
 * Fragment's public API, and the lifecycle letters are the hooks that Fragment's own lifecycle
 * methods call after their super call.
 */
public class q_2 extends Fragment {
    /** Set by the hooks, as the lifecycle methods set it. */
    public boolean K;

    public final Context L() {
        return requireContext();
    }

    public final FragmentActivity K() {
        return requireActivity();
    }

    public final Context l() {
        return getContext();
    }

    public final Resources p() {
        return getResources();
    }

    public final void Q(Intent intent) {
        startActivity(intent);
    }

    /** onCreate. */
    public void v(Bundle savedInstanceState) {
    }

    /** onResume. */
    public void C() {
    }

    /** onStart. */
    public void E() {
    }

    /** onStop. */
    public void F() {
    }

    /** onDestroyOptionsMenu. */
    public void G() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        C();
    }

    @Override
    public void onStart() {
        super.onStart();
        E();
    }

    @Override
    public void onStop() {
        super.onStop();
        F();
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        G();
    }
}
