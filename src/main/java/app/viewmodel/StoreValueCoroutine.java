/*
 * Runs for SearchViewModel: saves one keyword through PreferencesStore.addSearchHistory, then
 * launches a separate LoadSearchHistoryCoroutine in viewModelScope. The list is re-read from
 * preferences rather than updated in memory, and the save comes first so that the load sees the
 * new keyword. Nothing suspends, so invoke builds a copy bound to the continuation and runs
 * invokeSuspend straight through.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.core.PreferencesStore;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Adds a keyword to the search history, then reloads the history list.
public final class StoreValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SearchViewModel viewModel;
  /**
   * The keyword is passed unchanged to addSearchHistory.
   */
  public final String value;

  public StoreValueCoroutine(SearchViewModel viewModel,
                             String value,
                             Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.value = value;
  }

  @Override
  public final Continuation create(Object coroutineScope, Continuation continuation) {
    return new StoreValueCoroutine(viewModel, value, continuation);
  }

  @Override
  public final Object invoke(Object first, Object second) {
    StoreValueCoroutine coroutine =
        (StoreValueCoroutine) create((CoroutineScope) first, (Continuation) second);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object resumed) {
    SearchViewModel vm = viewModel;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume value is rethrown before anything is saved.
    kotlin.ResultKt.throwOnFailure(resumed);
    try {
      Object pref = vm.repository.getValue();
      // A null store throws NullPointerException here, which the catch below handles.
      Intrinsics.checkNotNullExpressionValue(pref, "getValue(...)");
      ((PreferencesStore) pref).addSearchHistory(value);
      BuildersKt.launch(ViewModelKt.getViewModelScope(vm),
          kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
          new LoadSearchHistoryCoroutine(vm,
              null));
    } catch (Exception e) {
      // If saving fails, the error is printed and no reload is launched, so the posted history
      // stays as it was.
      e.printStackTrace();
    }
    return Unit.INSTANCE;
  }
}
