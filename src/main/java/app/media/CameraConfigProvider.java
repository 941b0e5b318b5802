/*
 * Holds the option set for a stream-sharing use case and exposes it three ways: as readable
 * options, wrapped in SharingOptions, or inside a session-info ResultCallback, the last two built
 * from OptionsFactory.copyOf. The options constructor accepts only options whose target class is
 * unset or SharingUseCase. It then writes the stream-sharing capture type and that class, and adds
 * a generated target name if none is present. The no-argument constructor starts from fresh
 * options, and create registers a kind-0 MultiTaskHandler holding the new provider and the host
 * before returning the provider.
 */
package app.media;

import app.media.session.SessionInfoSource;

import core.CameraConfigOptions;
import core.CaptureKind;
import core.ConfigBuilderHost;
import core.MutableOptions;
import core.OptionKey;
import core.OptionsFactory;
import core.ReadableOptions;
import core.TargetOptions;

import results.ResultCallback;

import sharing.SharingOptions;
import sharing.SharingUseCase;

import targets.TargetSettings;

import java.util.UUID;

public final class CameraConfigProvider implements SessionInfoSource, CameraConfigOptions {
    /**
     * Set to 1 by the options constructor and 0 by the empty one; getOptionsConfig returns config
     * only in the non-zero case.
     */
    public final int kind;
    public final MutableOptions config;

    public static CameraConfigProvider create(ConfigBuilderHost host) {
        CameraConfigProvider provider = new CameraConfigProvider();
        host.register(new MultiTaskHandler(provider, host, 0));
        return provider;
    }

    public CameraConfigProvider(MutableOptions config) {
        this.kind = 1;
        this.config = config;
        OptionKey key = TargetSettings.targetClassOption;
        Object targetClass = null;
        try {
            // If retrieve throws IllegalArgumentException, targetClass stays null and the options
            // are treated as targeting SharingUseCase.
            targetClass = config.retrieve(key);
        } catch (IllegalArgumentException e) {
        }
        Class<?> cls = (Class<?>) targetClass;
        if (cls == null || cls.equals(SharingUseCase.class)) {
            CaptureKind sharing = CaptureKind.STREAM_SHARING;
            this.config.insert(TargetOptions.captureTypeOption, sharing);
            MutableOptions config2 = this.config;
            config2.insert(TargetSettings.targetClassOption, SharingUseCase.class);
            OptionKey idKey = TargetSettings.targetNameOption;
            Object id = null;
            try {
                id = config2.retrieve(idKey);
            } catch (IllegalArgumentException e) {
            }
            if (id == null) {
                // Example: with no name present this yields SharingUseCase's canonical name, a
                // dash and a random UUID, so each such config gets its own name; an existing name
                // is kept as is.
                id = SharingUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                config2.insert(TargetSettings.targetNameOption, id);
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
    }

    public CameraConfigProvider() {
        this.kind = 0;
        this.config = MutableOptions.create();
    }

    @Override
    public TargetOptions getConfigCopy() {
        return new SharingOptions(OptionsFactory.copyOf(this.config));
    }

    public ResultCallback createSessionInfo() {
        return new ResultCallback(10, OptionsFactory.copyOf(this.config));
    }

    @Override
    public final ReadableOptions getOptionsConfig() {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                return this.config;
        }
    }
}
