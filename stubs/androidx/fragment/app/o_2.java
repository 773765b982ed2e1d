// Adapter: androidx Fragment under an obfuscated name, with its obfuscated members handed on to the
// real ones (k getActivity, Z requireActivity, a0 requireContext, D onCreate, E onCreateView, Q
// onViewCreated, O onStart, G onDestroyView, F onDestroy).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

public abstract class o_2 extends androidx.fragment.app.Fragment implements androidx.lifecycle.t0_2 {
    /** Stands for the fragment's mCalled flag, which the subclasses set where they skip super. */
    public boolean E;
    /** The arguments, kept in step with setArguments. */
    public Bundle h;

    public o_2() {
    }

    /** A fragment whose view is inflated from contentLayoutId. */
    public o_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        h = args;
    }

    public final void d0(Bundle args) {
        setArguments(args);
    }

    public final FragmentActivity k() {
        return getActivity();
    }

    public final FragmentActivity Z() {
        return requireActivity();
    }

    public final Context a0() {
        return requireContext();
    }

    public final FragmentManager l() {
        return getChildFragmentManager();
    }

    public final LayoutInflater n() {
        return getLayoutInflater();
    }

    public final Resources s() {
        return getResources();
    }

    public final String v(int resId) {
        return getString(resId);
    }

    public final String w(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final LifecycleOwner x() {
        return getViewLifecycleOwner();
    }

    public final void e0(Intent intent) {
        startActivity(intent);
    }

    public final <I, O> androidx.fragment.app.r_2<I> Y(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new androidx.fragment.app.r_2<>(registerForActivityResult(contract, callback));
    }

    @Override
    public void onAttach(Context context) {
        C(context);
    }

    public void C(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        D(savedInstanceState);
    }

    public void D(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return E(inflater, container, savedInstanceState);
    }

    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Q(view);
    }

    public void Q(View view) {
    }

    @Override
    public void onStart() {
        O();
    }

    public void O() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        G();
    }

    public void G() {
        E = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        F();
    }

    public void F() {
        E = true;
    }

    /** An obfuscated lifecycle member whose overrides only set E; nothing names its real one. */
    public void A() {
        E = true;
    }
}
