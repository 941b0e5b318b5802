// Left out of the build: buildComponent() of alarms/ReminderGraphFactory.java, dependency-injection
// wiring built on component classes that exist nowhere in the tree, and called by nothing; the
// reminders run through alarms/AlarmScheduler.kt and ReminderRepository. Kept as it stood (README).

// -3,10 +2,0
import app.sequences.DescriptorResolver;

import dispatch.DrawOp;

import app.wrapper.TaggedAdapter;

import app.reminder.data.EventDao;

import lifecycle.ViewModelLazy;


// -17,7 +6,0
import androidx.media3.session.legacy.J_2;
import androidx.media3.session.legacy.p_2;

import binding.InstanceBinding;

import com.android.billingclient.api.w_2;
import com.google.android.material.internal.D_2;

// -26,10 +9
import component.ReminderComponent;
import component.SingletonFactory;

import factories.ContextFactory;

import provision.Provider;

import runtime.Intrinsics;

import scoping.CachedProvider;

// -51,36 +24,0
    /**
     * Throws when no Context was supplied, which can happen after the no-argument constructor. The
     * same sharedProvider object is handed to several consumers below, so they all read through
     * one provider.
     */
    public ReminderComponent buildComponent() {
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ReminderComponent reminderComponent = new ReminderComponent();
        reminderComponent.singletonProvider = CachedProvider.of(SingletonFactory.INSTANCE);
        InstanceBinding contextBinding = new InstanceBinding(context);
        reminderComponent.contextBinding = contextBinding;
        // The two ContextFactory instances differ only in their second argument. The one built
        // with 1 is kept on the component and feeds sharedProvider.
        ContextFactory firstContextFactory = new ContextFactory(contextBinding, 0);
        reminderComponent.adapterProvider = CachedProvider.of(new TaggedAdapter(contextBinding, firstContextFactory, 13));
        reminderComponent.contextFactory = new ContextFactory(reminderComponent.contextBinding, 1);
        Provider innerProvider = CachedProvider.of(new p_2(26, reminderComponent.contextBinding));
        ContextFactory secondContextFactory = reminderComponent.contextFactory;
        reminderComponent.sharedProvider = CachedProvider.of(new D_2(secondContextFactory, innerProvider, 19));
        w_2 billing = new w_2();
        // sharedProvider, singletonProvider and adapterProvider must already be assigned on the
        // component here, because every consumer built below reads them from it.
        InstanceBinding binding = reminderComponent.contextBinding;
        EventDao eventDao = new EventDao(binding, reminderComponent.sharedProvider, billing, 22);
        Provider singletonProvider = reminderComponent.singletonProvider;
        Provider adapterProvider = reminderComponent.adapterProvider;
        Provider sharedProvider = reminderComponent.sharedProvider;
        ViewModelLazy viewModelLazy = new ViewModelLazy(singletonProvider, adapterProvider, eventDao, sharedProvider, sharedProvider, 19);
        DescriptorResolver descriptorResolver = new DescriptorResolver(reminderComponent.contextBinding, reminderComponent.adapterProvider, sharedProvider, eventDao, reminderComponent.singletonProvider, sharedProvider, sharedProvider);
        DrawOp drawOp = new DrawOp(reminderComponent.singletonProvider, sharedProvider, eventDao, sharedProvider);
        reminderComponent.rootProvider = CachedProvider.of(new J_2(viewModelLazy, descriptorResolver, drawOp, 18));
        return reminderComponent;
    }

