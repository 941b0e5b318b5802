/*
 * Coroutine body that deletes the stored search history and posts an empty list to
 * SearchViewModel.searchHistoryData. It reaches the preferences store through the view model's
 * lazy repository, removes the search_history key and commits. Nothing in the body suspends, so
 * invoke just builds a copy bound to the given continuation and runs it to completion.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.core.PreferencesStore;

import android.content.SharedPreferences;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2;
*/

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class ClearSearchHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SearchViewModel viewModel;

  public ClearSearchHistoryCoroutine(SearchViewModel viewModel,
                                     Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object coroutineScope, Continuation continuation) {
    return new ClearSearchHistoryCoroutine(viewModel, continuation);
  }

  @Override
  public final Object invoke(Object first, Object second) {
    ClearSearchHistoryCoroutine coroutine =
        (ClearSearchHistoryCoroutine) create((CoroutineScope) first, (Continuation) second);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object resumed) {
    SearchViewModel vm = viewModel;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume value is rethrown before any work is done.
    kotlin.ResultKt.throwOnFailure(resumed);
    try {
      Object pref = vm.repository.getValue();
      // A null store throws NullPointerException here, which the catch below handles like any
      // other exception.
      Intrinsics.checkNotNullExpressionValue(pref, "getValue(...)");
      SharedPreferences.Editor ed = ((PreferencesStore) pref).editor;
      ed.remove("search_history");
      // commit writes synchronously, so the key is gone before the empty list is posted.
      ed.commit();
      vm.searchHistoryData.postValue(EmptyList.INSTANCE);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return Unit.INSTANCE;
  }
}
