/*
 * Coroutine body that reads the search_history JSON string from preferences, parses it into a list
 * of Strings and posts the list to SearchViewModel.searchHistoryData. SearchViewModel launches it
 * when it is created, and StoreValueCoroutine launches it after each saved keyword, so the
 * LiveData follows what is stored. Nothing in the body suspends, so invoke builds a copy for the
 * continuation and runs it at once.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.core.PreferencesStore;
import app.speech.JsonUtils;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2;
*/

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class LoadSearchHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SearchViewModel viewModel;

  public LoadSearchHistoryCoroutine(SearchViewModel viewModel,
                                    Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object coroutineScope, Continuation continuation) {
    return new LoadSearchHistoryCoroutine(viewModel, continuation);
  }

  @Override
  public final Object invoke(Object first, Object second) {
    LoadSearchHistoryCoroutine coroutine =
        (LoadSearchHistoryCoroutine) create((CoroutineScope) first, (Continuation) second);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object resumed) {
    List emptyList = EmptyList.INSTANCE;
    SearchViewModel vm = viewModel;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(resumed);
    try {
      Object pref = vm.repository.getValue();
      Intrinsics.checkNotNullExpressionValue(pref, "getValue(...)");
      // A missing key yields an empty string, which skips parsing.
      String json = ((PreferencesStore) pref).preferences.getString("search_history", "");
      List list = !json.isEmpty() ? JsonUtils.fromJsonList(String.class, json) : null;
      // A null parse result is replaced by the empty list, so observers always receive a non-null
      // list.
      if (list == null) {
        list = emptyList;
      }
      vm.searchHistoryData.postValue(list);
    } catch (Exception e) {
      // On any exception, the error is printed and an empty list is posted in place of the stored
      // history.
      e.printStackTrace();
      vm.searchHistoryData.postValue(emptyList);
    }
    return Unit.INSTANCE;
  }
}
