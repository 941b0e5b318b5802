/*
 * Maps a value in one of three ways chosen by variant, reading every collaborator from the
 * ConfigStore held by chatHistoryStore.config. Variants 0 and 1 take an integer index and resolve
 * it against the config's chain state into a ResultInfo. Variant 0 returns the found result, taken
 * from the scheduler's local store or from its sequence. Variant 1 returns only a Success from the
 * sequence. Any other variant transforms an Element2 with the config's input submitter.
 */
package app.sequences;

import results.Sequence;

import results.Success;

import results.Result;

import results.ResultProcessor;

import coroutines.Coroutines;

import app.home.InputSubmitter;

import metadata.ResultInfo;

import kotlin.jvm.functions.Function1;

import indexing.IndexUtils;

import elements.Element2;

import chains.ChainState;

public final class SequenceMapper implements Function1 {
    /**
     * Fixed at construction; 0 and 1 expect a Number argument and any other value expects an
     * Element2, so a mismatched argument fails with ClassCastException.
     */
    public final int variant;
    public final ChatHistoryStore chatHistoryStore;

    public SequenceMapper(int variant, ChatHistoryStore chatHistoryStore) {
        this.variant = variant;
        this.chatHistoryStore = chatHistoryStore;
    }

    @Override
    public final Object invoke(Object obj) {
        return map(obj);
    }

    public final Object map(Object obj) {
        switch (this.variant) {
            case 0:
                // intValue truncates a non-integer Number, so 2.9 resolves as index 2.
                int intValue = ((Number) obj).intValue();
                ConfigStore configStore = (ConfigStore) this.chatHistoryStore.config;
                ResultInfo info = IndexUtils.resolve((ChainState) configStore.chainState, intValue);
                // Local infos are served by findLocal; all others are looked up in the scheduler's
                // sequence.
                return info.isLocal ? ((AlarmScheduler) configStore.scheduler).findLocal(info) : ResultProcessor.find(((AlarmScheduler) configStore.scheduler).sequence, info);
            case 1:
                int intValue2 = ((Number) obj).intValue();
                ConfigStore configStore2 = (ConfigStore) this.chatHistoryStore.config;
                ResultInfo info2 = IndexUtils.resolve((ChainState) configStore2.chainState, intValue2);
                // Local results are not returned by this variant, so a local index always yields
                // null.
                if (info2.isLocal) {
                    return null;
                }
                Sequence sequence = ((AlarmScheduler) configStore2.scheduler).sequence;
                Result result = ResultProcessor.find(sequence, info2);
                // A Result of any other type maps to null, the same value as the local case.
                Success success = result instanceof Success ? (Success) result : null;
                if (success != null) {
                    return success;
                }
                return null;
            default:
                Element2 element2 = (Element2) obj;
                ConfigStore configStore3 = (ConfigStore) this.chatHistoryStore.config;
                return Coroutines.transform(element2, (InputSubmitter) configStore3.inputSubmitter);
        }
    }
}
