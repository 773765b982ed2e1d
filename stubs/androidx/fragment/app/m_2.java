// Adapter: androidx DialogFragment under an obfuscated name, with its obfuscated members handed on
// to the real ones (k getActivity, Z requireActivity, a0 requireContext, D onCreate, E
// onCreateView, Q onViewCreated, O onStart, G onDestroyView, F onDestroy, i0 onCreateDialog, H0 the
// dialog, n0 show, f0/g0/h0 dismiss).
package androidx.fragment.app;

import android.app.Dialog;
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

public abstract class m_2 extends androidx.fragment.app.DialogFragment implements androidx.lifecycle.t0_2 {
    /** Stands for the fragment's mCalled flag, which the subclasses set where they skip super. */
    public boolean E;
    /** The arguments, kept in step with setArguments. */
    public Bundle h;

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

    /** The dialog, kept in step with onCreateDialog. */
    public Dialog H0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        H0 = i0(savedInstanceState);
        return H0;
    }

    public Dialog i0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public final void k0(boolean cancelable) {
        setCancelable(cancelable);
    }

    public final void l0(int theme) {
        setStyle(STYLE_NORMAL, theme);
    }

    public final void f0() {
        dismiss();
    }

    public final void g0() {
        dismissAllowingStateLoss();
    }

    public final void h0(boolean allowStateLoss, boolean fromOnDismiss) {
        // fromOnDismiss is ignored in this stub, and only allowStateLoss picks the public dismiss
        // call; in the library, DialogFragment's own dismissal step also acts on whether it runs
        // from the dialog's dismissal.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final void n0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
