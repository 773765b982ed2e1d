/*
 * A coroutine body that shows the activity's default loading indicator when show is true and
 * dismisses it otherwise. invoke builds a fresh copy through create and runs it with Unit.
 * invokeSuspend has no suspension points, so it finishes in a single step after handing its
 * incoming result to ViewBindings.throwOnFailure.
 */
package ixvelio.app.remove.screen.anime.effects;

import kotlinx.coroutines.CoroutineScope;

import ng.ViewBindings;

import app.remove.base.BaseActivity;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * l={} in the metadata matches the absence of suspension points in invokeSuspend.
 */
@DebugMetadata(c="ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity$toggleLoading$1",f="EffectSelectionActivity.kt",l={},m="invokeSuspend")
public final class ToggleLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean show;
    public final EffectSelectionActivity activity;

    // Arity 2 matches invoke's two parameters, the scope and the continuation.
    public ToggleLoadingContinuation(boolean bl,EffectSelectionActivity effectSelectionActivity,Continuation<? super ToggleLoadingContinuation> continuation2){super(2,(Continuation)continuation2);this.show=bl;this.activity=effectSelectionActivity;}

    @Override
	public final Object invoke(Object object,Object object2){return((ToggleLoadingContinuation)(Object)this.create((CoroutineScope)object,(Continuation)object2)).invokeSuspend(Unit.INSTANCE);}

    @Override
	public final Continuation<Unit> create(Object object,Continuation<?> continuation2){return(Continuation<Unit>)((Continuation)((Object)new ToggleLoadingContinuation(this.show,this.activity,(Continuation)continuation2)));}

    // showDefaultLoading is called as a static on BaseActivity with the activity, while
    // dismissLoading is called on the instance.
    @Override
	public final Object invokeSuspend(Object object){ViewBindings.throwOnFailure(object);BaseActivity loadingActivity=this.activity;if(this.show){BaseActivity.showDefaultLoading(loadingActivity);}else{loadingActivity.dismissLoading();}return Unit.INSTANCE;}
}
