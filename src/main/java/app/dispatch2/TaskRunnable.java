/*
 * Runs one of many deferred actions, chosen by the integer kind, with its inputs taken from the
 * target and payload fields that a constructor sets. run() switches on kind. Some cases complete
 * futures or task objects, and some deliver listener callbacks while holding a lock. One drains an
 * ordered executor's queue, and one performs the whole measurement start-up sequence. Others
 * handle connection results and error resolution, barcode scanner shutdown and statistics, image
 * preloading and swipe-dismiss settling. Any throwable escaping a case is rethrown as is. payload
 * is mutable so the queue-draining case can expose the task it is running to toString.
 */
package app.dispatch2;

import app.apiclient.ApiClient;
import app.apimanager.ActivityHost;
import app.apimanager.ApiManager;
import app.apimanager.ClientConnection;
import app.apimanager.ErrorResolver;
import app.apimanager.FailedConnection;
import app.apimanager.PackageAddedReceiver;
import app.barcode.BarcodeScannerCore;
import app.barcode.OptionsConverter;
import app.cache.DetectorCache;
import app.cache.ResultCache;
import app.camera.LongPreference;
import app.collect.ValueList;
import app.common.AccountAccessor;
import app.common.Checks;
import app.common.ErrorMessages;
import app.core.ClientCallbacks;
import app.core.IpcException;
import app.dispatchers.HandlerDispatcher;
import app.dragging.DragController;
import app.engine.CallbackEntry;
import app.engine.CallbackFailure;
import app.engine.CallbackList;
import app.engine.LoadJob;
import app.events.PostDispatcher;
import app.events.QueuedPost;
import app.executors.DirectExecution;
import app.failures.FailureAccess;
import app.function.ValueConsumer;
import app.futures.FutureResults;
import app.futures.ResultFailures;
import app.health.HealthMonitor;
import app.holder.MultiRoleHolder;
import app.holder.PostQueue;
import app.jobs.JobLookup;
import app.jobs.ResumableContinuation;
import app.jobs.TaskJob;
import app.lifecycle.LifecycleWatcher;
import app.listenable.FutureContinuation;
import app.logevent.LogEventBuilder;
import app.logging.EventEnvelope;
import app.logs.LogChannel;
import app.messaging.IpcConnection;
import app.messaging.IpcRequest;
import app.messaging.ServiceTask;
import app.options.OptionsBuilder;
import app.playservices.Availability;
import app.playservices.ConnectionFailure;
import app.playservices.PlayServicesState;
import app.talnono.ScannerHolder;
import app.request.ResourceRequest;
import app.sequential.OrderedExecutor;
import app.shared.BackgroundExecutor;
import app.shared.SequentialRunner;
import app.shared.StringPreference;
import app.shared.TrackedReference;
import app.stats.LatencyStats;
import formatting.LinkedValue;
import app.taskcompletion.TaskCompletion;
import app.tasks.CompleteListener;
import app.tasks.ContinuationRunner;
import app.tasks.ListenerEntry;
import app.tasks.PendingTask;
import app.tasks.SuccessListener;
import app.tasks.TaskImpl;
import app.tasks.TaskSource;
import app.tasks.WrappedExecutionException;
import app.taskstate.CompletableState;
import app.transport.LogTask;
import app.work.WorkLogger;
import app.work.WorkResult;
import app.workers.WorkRunner;
import app.wrappers.InstantAppCheck;
import app.wrappers.PackageChecks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.dylanvann.fastimage.FastImageSource;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.P_2;
import com.facebook.react.uimanager.a0_2;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.measurement.O_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.support.AggregatedEvent;
import app.support.AggregatedEventBuilder;
import app.support.EventLogger;
import app.support.EventType;
import app.support.IndexedValueList;
import app.support.LatencySummary;
import app.support.ModelType;
import app.support.OptionsInfo;
import app.support.ScannerOptions;
import app.support.StatsMultimap;

import java.lang.ref.ReferenceQueue;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import app.measurement.AppIdResources;
import app.measurement.AppInfo;
import app.measurement.AppMetadata;
import app.measurement.ConsentState;
import app.measurement.ConsentType;
import app.measurement.DelayedTask;
import app.measurement.DeviceDetails;
import app.measurement.DiagnosticLog;
import app.measurement.EventStore;
import app.measurement.EventsManager;
import app.measurement.InitParams;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementService;
import app.measurement.MeasurementUtils;
import app.measurement.RemoteService;
import app.measurement.ScheduledComponent;
import app.measurement.ScreenInfo;
import app.measurement.ServiceClient;
import app.measurement.ServiceConnector;
import app.measurement.SessionTracker;
import app.measurement.ThreadState;
import app.measurement.UploadCoordinator;
import app.measurement.WorkerScheduler;

/**
 * The same instance can be run more than once. The swipe case reposts this on each animation
 * frame, and the delayed-task case reposts this from the main thread. Any state carried between
 * runs therefore lives in the fields, not in run() itself.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction and read by run() and toString. Kinds 0 to 27 have their own cases in
     * run(). Any other value, such as the 28 set by the PostDispatcher constructor, reaches the
     * default branch, which polls a PostQueue.
     */
    public final int kind;
    /**
     * Not final because drainQueue stores the task it is running here and clears it in a finally
     * block. For kind 14, toString uses null here to decide between reporting the running task and
     * reporting the executor state.
     */
    public Object payload;
    /**
     * The object each case casts and acts on. Its expected type depends on kind, so a constructor
     * call must pair it with the matching kind.
     */
    public final Object target;
    /**
     * Only the swipe constructor sets this. When true, kind 27 notifies the behavior's listener
     * once settling stops; when false, settling ends silently.
     */
    private boolean dismiss;

    /**
     * Hands a finished load to one request. It locks the request first and then the job, and
     * delivers only if the request is still in the job's callback list, so a request removed in
     * the meantime gets nothing. The resource is acquired before the callback is invoked. The
     * pending count is then decremented whether or not the request was still registered.
     */
    private final void notifyResourceReady() {
        ResourceRequest request = (ResourceRequest) this.payload;
        // The verifier is checked before any lock is taken, so a failure here leaves the job's
        // pending count untouched.
        request.verifier.throwIfRecycled();
        synchronized (request.requestLock) {
            synchronized ((LoadJob) this.target) {
                CallbackList callbacks = ((LoadJob) this.target).callbacks;
                // Membership is tested with a newly built entry, so a match depends entirely on
                // CallbackEntry's equals comparing the request and executor.
                if (callbacks.entries.contains(new CallbackEntry(request, DirectExecution.direct))) {
                    ((LoadJob) this.target).resource.acquire();
                    LoadJob job = (LoadJob) this.target;
                    try {
                        // A throwable from the callback is wrapped in CallbackFailure. The throw
                        // leaves both synchronized blocks, so in that case neither removeCallback
                        // nor decrementPending runs.
                        request.onResourceReady(job.resource, job.dataSource, job.fromAlternateKey);
                    } catch (Throwable th) {
                        throw new CallbackFailure(th);
                    }
                    // The request is removed only after a callback that returned normally.
                    job.removeCallback(request);
                }
                ((LoadJob) this.target).decrementPending();
            }
        }
    }

    /**
     * Runs the wrapped task, then, in a finally block, asks the SequentialRunner to schedule its
     * next task under the runner's lock. A task that throws still lets the sequence continue, and
     * its exception then propagates out of run().
     */
    private final void runThenRelease() {
        try {
            ((Runnable) this.target).run();
        } finally {
            synchronized (((SequentialRunner) this.payload).lock) {
                ((SequentialRunner) this.payload).scheduleNext();
            }
        }
    }

    /**
     * Performs the measurement service's start-up, in a fixed order. It builds the event store,
     * app info, device details and service client, seeds utils and opens preferences with the
     * health monitor, then fills the app identity fields and logs the status. After that it
     * applies consent, persists the first-open time, and either reports why uploads are impossible
     * or reconciles the stored app ids and starts collection. Utils, preferences and app info each
     * throw "Can't initialize twice" if their initialized flag is already set. initCompleted is
     * set true on both normal exits.
     */
    private final void initializeMeasurement() {
        MeasurementService service = (MeasurementService) this.target;
        MeasurementPrefs prefs = service.preferences;
        InitParams params = (InitParams) this.payload;
        WorkerScheduler scheduler = service.scheduler;
        AtomicInteger initializedCount = service.initializedCount;
        DiagnosticLog log = service.logger;
        // The scheduler is verified and its thread checked before any component is built.
        MeasurementService.checkInitialized(scheduler);
        scheduler.ensureWorkerThread();
        MeasurementConfig config = service.config;
        Objects.requireNonNull((MeasurementService) config.owner);
        // The event store is set up before it is published on the service, so later steps never
        // see an unprepared store.
        EventStore eventStore = new EventStore(service);
        eventStore.setUp();
        service.eventStore = eventStore;
        // AppInfo receives the SDK version from the init parameters now. Its identity fields are
        // filled further down, after utils and preferences are ready.
        AppInfo appInfo = new AppInfo(service, params.sdkVersion);
        appInfo.initialize();
        service.appInfo = appInfo;
        DeviceDetails deviceDetails = new DeviceDetails(service);
        deviceDetails.initialize();
        service.deviceDetails = deviceDetails;
        ServiceClient serviceClient = new ServiceClient(service);
        serviceClient.initialize();
        service.serviceClient = serviceClient;
        MeasurementUtils utils = service.utils;
        boolean utilsInitialized = utils.initialized;
        MeasurementService utilsOwner = (MeasurementService) utils.owner;
        // Guards utils against a second initialization.
        if (utilsInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.ensureWorkerThread();
        // The random id seed comes from SecureRandom, and zero is treated as a special value. A
        // zero draw is retried once. If the retry is also zero, a warning is logged and that
        // second draw is stored as it is.
        Random random = new SecureRandom();
        long nextLong = random.nextLong();
        if (nextLong == 0L) {
            nextLong = random.nextLong();
            if (nextLong == 0L) {
                DiagnosticLog utilsLog = ((MeasurementService) utils.owner).logger;
                MeasurementService.checkInitialized(utilsLog);
                utilsLog.warnings.message("Utils falling back to Random for random id");
            }
        }
        utils.randomSeed.set(nextLong);
        utilsOwner.componentInitialized();
        utils.initialized = true;
        // Guards preferences against a second initialization, as for utils above.
        if (prefs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Preferences live in a private-mode file with a fixed name, shared by every later read in
        // this method.
        prefs.sharedPreferences = ((MeasurementService) prefs.owner).context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        // has_been_opened is read before it is written, so hasBeenOpened is false only on the very
        // first start. The flag is then written true with apply(), which persists without
        // blocking.
        boolean hasBeenOpened = prefs.sharedPreferences.getBoolean("has_been_opened", false);
        prefs.hasBeenOpened = hasBeenOpened;
        if (!hasBeenOpened) {
            SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }
        // Negative flag values clamp to 0, and checkArgument then accepts only positive values.
        // For example, a flag of -5 becomes 0 and fails the check, which aborts initialization
        // here.
        long interval = Math.max(0L, ((Long) MeasurementFlags.monitorInterval.get(null)).longValue());
        HealthMonitor monitor = new HealthMonitor();
        monitor.preferences = prefs;
        Checks.checkNotEmpty("health_monitor");
        Checks.checkArgument(interval > 0L);
        // The monitor keeps its start, count and value under three keys that share the
        // health_monitor prefix.
        monitor.startKey = "health_monitor:start";
        monitor.countKey = "health_monitor:count";
        monitor.valueKey = "health_monitor:value";
        monitor.interval = interval;
        prefs.healthMonitor = monitor;
        ((MeasurementService) prefs.owner).componentInitialized();
        prefs.initialized = true;
        AppInfo info = service.appInfo;
        boolean infoInitialized = info.initialized;
        MeasurementService infoOwner = (MeasurementService) info.owner;
        // Guards app info against a second initialization.
        if (infoInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        String resourcePackage = infoOwner.resourcePackage;
        String initAppId = infoOwner.initAppId;
        DiagnosticLog infoLog = infoOwner.logger;
        Context appContext = infoOwner.context;
        String packageName = appContext.getPackageName();
        PackageManager packageManager = appContext.getPackageManager();
        // These defaults remain when the package manager is missing or a lookup fails: version
        // name Unknown, installer unknown and version code Integer.MIN_VALUE.
        String versionName = "Unknown";
        String installer = "unknown";
        int versionCode = Integer.MIN_VALUE;
        if (packageManager == null) {
            MeasurementService.checkInitialized(infoLog);
            infoLog.errors.messageWithArg("PackageManager is null, app identity information might be inaccurate. appId",
                    DiagnosticLog.safeAppId(packageName));
        } else {
            try {
                // getInstallerPackageName throws IllegalArgumentException for a package it does
                // not know. That case is logged, and the installer keeps its default.
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                MeasurementService.checkInitialized(infoLog);
                infoLog.errors.messageWithArg("Error retrieving app installer package name. appId", DiagnosticLog.safeAppId(packageName));
            }
            // Normalizes the installer. null becomes manual_install, com.android.vending becomes
            // an empty string, and any other name is kept as returned.
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            String appName = "Unknown";
            try {
                // Flags 0 requests only basic package info. A null result leaves the name, version
                // and code defaults in place.
                PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    // An empty or null application label is reported as Unknown.
                    appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                MeasurementService.checkInitialized(infoLog);
                infoLog.errors.messageWithArgs(DiagnosticLog.safeAppId(packageName), appName, "Error retrieving package info. appId, appName");
            }
        }
        info.packageName = packageName;
        info.installerPackage = installer;
        info.versionName = versionName;
        info.versionCode = versionCode;
        info.configVersion = 0L;
        // The init-provided app id is used as the admob id only when it is non-empty and the
        // owner's origin is exactly am.
        boolean useInitAppId = !TextUtils.isEmpty(initAppId) && "am".equals(infoOwner.origin);
        // The collection state only selects a log line here. Codes 0 through 7 each have their own
        // message, and any other value is logged as disabled by denied storage consent.
        int collectionState = infoOwner.collectionState();
        switch (collectionState) {
            case 0:
                MeasurementService.checkInitialized(infoLog);
                infoLog.verbose.message("App measurement collection enabled");
                break;
            case 1:
                MeasurementService.checkInitialized(infoLog);
                infoLog.infos.message("App measurement deactivated via the manifest");
                break;
            case 2:
                MeasurementService.checkInitialized(infoLog);
                infoLog.verbose.message("App measurement deactivated via the init parameters");
                break;
            case 3:
                MeasurementService.checkInitialized(infoLog);
                infoLog.infos.message("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                MeasurementService.checkInitialized(infoLog);
                infoLog.infos.message("App measurement disabled via the manifest");
                break;
            case 5:
                MeasurementService.checkInitialized(infoLog);
                infoLog.verbose.message("App measurement disabled via the init parameters");
                break;
            case 6:
                MeasurementService.checkInitialized(infoLog);
                infoLog.notices.message("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                MeasurementService.checkInitialized(infoLog);
                infoLog.infos.message("App measurement disabled via the global data collection setting");
                break;
            default:
                MeasurementService.checkInitialized(infoLog);
                infoLog.infos.message("App measurement disabled due to denied storage consent");
                break;
        }
        // Both ids start empty. The admob id may be replaced by the init id now and again by the
        // resource lookup below.
        info.googleAppId = "";
        info.admobAppId = "";
        if (useInitAppId) {
            info.admobAppId = initAppId;
        }
        // An IllegalStateException from the id lookup is logged. Whatever ids were already
        // assigned stay as they are.
        try {
            String googleAppId = AppIdResources.googleAppId(appContext, resourcePackage);
            info.googleAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
            // the AdMob id is only looked up when a Google app id was found
            if (!TextUtils.isEmpty(googleAppId)) {
                Resources resources = appContext.getResources();
                // The admob id resource is searched for in resourcePackage, or in the package
                // AppIdResources reports when resourcePackage is empty. A zero identifier or a
                // missing resource gives null, which then replaces any init-provided id.
                int identifier = resources.getIdentifier("admob_app_id", "string",
                        TextUtils.isEmpty(resourcePackage) ? AppIdResources.resourcePackage(appContext) : resourcePackage);
                String admobAppId;
                if (identifier != 0) {
                    try {
                        admobAppId = resources.getString(identifier);
                    } catch (Resources.NotFoundException e) {
                        admobAppId = null;
                    }
                } else {
                    admobAppId = null;
                }
                info.admobAppId = admobAppId;
            }
            // Only the enabled state 0 logs the package together with an id. It logs the Google
            // app id, or the admob id when the Google app id is empty.
            if (collectionState == 0) {
                MeasurementService.checkInitialized(infoLog);
                infoLog.verbose.messageWithArgs(info.packageName, TextUtils.isEmpty(info.googleAppId) ? info.admobAppId : info.googleAppId,
                        "App measurement enabled for app package, google app id");
            }
        } catch (IllegalStateException e) {
            MeasurementService.checkInitialized(infoLog);
            infoLog.errors.messageWithArgs(DiagnosticLog.safeAppId(packageName), e, "Fetching Google App Id failed with exception. appId");
        }
        // The safelist starts unset and is assigned only when the checks below accept a list.
        info.safelistedEvents = null;
        MeasurementConfig infoConfig = infoOwner.config;
        MeasurementService configOwner = (MeasurementService) infoConfig.owner;
        Checks.checkNotEmpty("analytics.safelisted_events");
        // The metadata bundle holds the resource id of a string array under
        // analytics.safelisted_events. A null bundle is logged and treated as having no safelist.
        BaseBundle metadata = infoConfig.metadata();
        Integer safelistResource;
        if (metadata == null) {
            DiagnosticLog configLog = configOwner.logger;
            MeasurementService.checkInitialized(configLog);
            configLog.errors.message("Failed to load metadata: Metadata bundle is null");
            safelistResource = null;
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            safelistResource = metadata.getInt("analytics.safelisted_events");
        } else {
            safelistResource = null;
        }
        List list;
        if (safelistResource != null) {
            try {
                // A missing array resource is logged and treated as no list.
                String[] stringArray = configOwner.context.getResources().getStringArray(safelistResource);
                if (stringArray != null) {
                    list = Arrays.asList(stringArray);
                } else {
                    list = null;
                }
            } catch (Resources.NotFoundException e) {
                DiagnosticLog configLog = configOwner.logger;
                MeasurementService.checkInitialized(configLog);
                configLog.errors.messageWithArg("Failed to load string array from metadata: resource not found", e);
                list = null;
            }
        } else {
            list = null;
        }
        // A null list leaves acceptList true but assigns null, so safelistedEvents stays null. An
        // empty list is logged and ignored. A single name that fails isSafelisted rejects the
        // whole list, so no partial list is ever stored.
        boolean acceptList = true;
        if (list != null) {
            if (list.isEmpty()) {
                MeasurementService.checkInitialized(infoLog);
                infoLog.notices.message("Safelisted event list is empty. Ignoring");
                acceptList = false;
            } else {
                for (Object eventName : list) {
                    MeasurementUtils eventUtils = infoOwner.utils;
                    MeasurementService.checkCreated(eventUtils);
                    if (!eventUtils.isSafelisted("safelisted event", (String) eventName)) {
                        acceptList = false;
                        break;
                    }
                }
            }
        }
        if (acceptList) {
            info.safelistedEvents = list;
        }
        // The instant-app state is stored as 1 or 0, and is 0 whenever the package manager was
        // unavailable.
        if (packageManager != null) {
            info.instantApp = InstantAppCheck.isInstantApp(appContext) ? 1 : 0;
        } else {
            info.instantApp = 0;
        }
        infoOwner.componentInitialized();
        info.initialized = true;
        MeasurementService.checkInitialized(log);
        LogChannel infos = log.infos;
        config.versionCode();
        infos.messageWithArg("App measurement initialized, version", 79000L);
        MeasurementService.checkInitialized(log);
        infos.message("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appPackage = appInfo.appPackage();
        // The debug-mode hint is logged only when no init app id was given. It compares the
        // debug-app system property with the app package to choose between the enabled and the
        // how-to-enable message.
        if (TextUtils.isEmpty(service.initAppId)) {
            if (TextUtils.isEmpty(appPackage) ? false : utilsOwner.config.systemProperty("debug.firebase.analytics.app").equals(appPackage)) {
                MeasurementService.checkInitialized(log);
                infos.message("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                MeasurementService.checkInitialized(log);
                infos.message("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        .concat(String.valueOf(appPackage)));
            }
        }
        MeasurementService.checkInitialized(log);
        log.debugs.message("Debug-level message logging enabled");
        // A mismatch between expected and counted components is only logged, and ready is still
        // set true right after.
        if (service.expectedComponents != initializedCount.get()) {
            MeasurementService.checkInitialized(log);
            log.errors.messageWithArgs(service.expectedComponents, initializedCount.get(), "Not all components initialized");
        }
        service.ready = true;
        O_2 initData = params.initData;
        Context serviceContext = service.context;
        long startTime = service.startTime;
        EventsManager events = service.eventsManager;
        // The consent and upload phase checks the worker thread again, after the identity work
        // above.
        MeasurementService.checkInitialized(scheduler);
        scheduler.ensureWorkerThread();
        MeasurementService.checkCreated(prefs);
        StringPreference featureRollouts = prefs.featureRollouts;
        StringPreference instanceId = prefs.instanceId;
        LongPreference firstOpenTime = prefs.firstOpenTime;
        ConsentState storedConsent = prefs.consent();
        int source = storedConsent.source;
        Boolean allowAdStorage = config.flag("google_analytics_default_allow_ad_storage");
        Boolean allowAnalyticsStorage = config.flag("google_analytics_default_allow_analytics_storage");
        ConsentState consent = null;
        // Chooses consent. If either manifest default flag is set and consent from source -10 may
        // be applied, the two defaults become the new consent. Otherwise, with a GMP app id and a
        // stored source of 0, 10, 30 or 40, consent is reset at once to null values at source -10.
        // Without a GMP app id, the init bundle supplies consent at source 30 when allowed. For
        // example, ad storage true with the analytics flag absent and canApplyConsent(-10) true
        // gives ConsentState(true, null, -10).
        if (allowAdStorage == null && allowAnalyticsStorage == null || !prefs.canApplyConsent(-10)) {
            if (!TextUtils.isEmpty(service.getAppInfo().gmpAppId())
                    && (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40)) {
                MeasurementService.checkActive(events);
                events.setConsent(new ConsentState(null, null, -10), startTime);
            } else if (TextUtils.isEmpty(service.getAppInfo().gmpAppId()) && initData != null) {
                Bundle initBundle = initData.t0;
                if (initBundle != null && prefs.canApplyConsent(30)) {
                    ConsentState bundleConsent = ConsentState.fromBundle(30, initBundle);
                    // the bundle only counts when it sets at least one value
                    Iterator iterator = bundleConsent.values.values().iterator();
                    while (iterator.hasNext()) {
                        if ((Boolean) iterator.next() != null) {
                            consent = bundleConsent;
                            break;
                        }
                    }
                }
            }
        } else {
            consent = new ConsentState(allowAdStorage, allowAnalyticsStorage, -10);
        }
        // A newly chosen consent is recorded with the start time and then applied. When nothing
        // new was chosen, the stored consent is applied unchanged.
        if (consent != null) {
            MeasurementService.checkActive(events);
            events.setConsent(consent, startTime);
        } else {
            consent = storedConsent;
        }
        MeasurementService.checkActive(events);
        events.applyConsent(consent);
        // The first-open time is written only when the stored value is 0, meaning none yet, and it
        // uses the service start time.
        if (firstOpenTime.get() == 0L) {
            MeasurementService.checkInitialized(log);
            log.verbose.messageWithArg("Persisting first open", startTime);
            firstOpenTime.set(startTime);
        }
        MeasurementService.checkActive(events);
        io.sentry.clientreport.a_2 uploader = events.uploader;
        // When both checks on the uploader return true, the uploadMarker preference is reset to
        // null.
        if (uploader.k() && uploader.l()) {
            MeasurementPrefs uploaderPrefs = ((MeasurementService) uploader.Y).preferences;
            MeasurementService.checkCreated(uploaderPrefs);
            uploaderPrefs.uploadMarker.set(null);
        }
        // When uploading is not possible, diagnostics are logged only if measurement is enabled.
        // They cover a missing INTERNET or ACCESS_NETWORK_STATE permission. For callers that are
        // not instant apps and when isPackageSide is false, they also cover a disabled receiver or
        // job service. The final error is always logged within that branch.
        if (!service.canUpload()) {
            if (service.isEnabled()) {
                MeasurementService.checkCreated(utils);
                if (!utils.hasPermission("android.permission.INTERNET")) {
                    MeasurementService.checkInitialized(log);
                    log.errors.message("App is missing INTERNET permission");
                }
                if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    MeasurementService.checkInitialized(log);
                    log.errors.message("App is missing ACCESS_NETWORK_STATE permission");
                }
                if (!PackageChecks.forContext(serviceContext).isCallerInstantApp() && !config.isPackageSide()) {
                    if (!MeasurementUtils.isReceiverEnabled(serviceContext)) {
                        MeasurementService.checkInitialized(log);
                        log.errors.message("AppMeasurementReceiver not registered/enabled");
                    }
                    boolean serviceEnabled;
                    try {
                        PackageManager servicePackageManager = serviceContext.getPackageManager();
                        if (servicePackageManager != null) {
                            // The job service counts as registered only when the package manager
                            // finds it and its enabled flag is set. A missing package manager or
                            // NameNotFoundException counts as not registered.
                            ServiceInfo serviceInfo = servicePackageManager.getServiceInfo(new ComponentName(serviceContext,
                                    "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                            serviceEnabled = serviceInfo != null && serviceInfo.enabled;
                        } else {
                            serviceEnabled = false;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        serviceEnabled = false;
                    }
                    if (!serviceEnabled) {
                        MeasurementService.checkInitialized(log);
                        log.errors.message("AppMeasurementService not registered/enabled");
                    }
                }
                MeasurementService.checkInitialized(log);
                log.errors.message("Uploading is not possible. App measurement disabled");
            }
        } else {
            // hasAppId is false only when both the GMP app id and the admob id are empty.
            boolean hasAppId = true;
            if (TextUtils.isEmpty(service.getAppInfo().gmpAppId())) {
                AppInfo currentInfo = service.getAppInfo();
                currentInfo.ensureInitialized();
                if (TextUtils.isEmpty(currentInfo.admobAppId)) {
                    hasAppId = false;
                }
            }
            if (hasAppId) {
                MeasurementService.checkCreated(utils);
                String gmpAppId = service.getAppInfo().gmpAppId();
                prefs.ensureWorkerThread();
                String storedGmpAppId = prefs.sharedPrefs().getString("gmp_app_id", null);
                AppInfo currentInfo = service.getAppInfo();
                currentInfo.ensureInitialized();
                String admobAppId = currentInfo.admobAppId;
                prefs.ensureWorkerThread();
                // When either id differs from the last stored one, every preference is cleared
                // except measurement_enabled, which is read first and written back if it was
                // present. Then the event store is reset, the service client is disconnected and
                // reconnected, the first-open time is set to the start time, and the instance id
                // is dropped.
                if (MeasurementUtils.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, prefs.sharedPrefs().getString("admob_app_id", null))) {
                    MeasurementService.checkInitialized(log);
                    log.infos.message("Rechecking which service to use due to a GMP App Id change");
                    prefs.ensureWorkerThread();
                    prefs.ensureWorkerThread();
                    Boolean measurementEnabled;
                    if (prefs.sharedPrefs().contains("measurement_enabled")) {
                        measurementEnabled = prefs.sharedPrefs().getBoolean("measurement_enabled", true);
                    } else {
                        measurementEnabled = null;
                    }
                    SharedPreferences.Editor editor = prefs.sharedPrefs().edit();
                    editor.clear();
                    editor.apply();
                    if (measurementEnabled != null) {
                        prefs.ensureWorkerThread();
                        SharedPreferences.Editor enabledEditor = prefs.sharedPrefs().edit();
                        enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                        enabledEditor.apply();
                    }
                    service.getEventStore().resetData();
                    service.serviceClient.disconnect();
                    service.serviceClient.connect();
                    firstOpenTime.set(startTime);
                    instanceId.set(null);
                }
                // Both current ids are stored afterwards, so the next start compares against them.
                // A null admob id is stored as null.
                String currentGmpAppId = service.getAppInfo().gmpAppId();
                prefs.ensureWorkerThread();
                SharedPreferences.Editor editor = prefs.sharedPrefs().edit();
                editor.putString("gmp_app_id", currentGmpAppId);
                editor.apply();
                AppInfo latestInfo = service.getAppInfo();
                latestInfo.ensureInitialized();
                String latestAdmobAppId = latestInfo.admobAppId;
                prefs.ensureWorkerThread();
                SharedPreferences.Editor admobEditor = prefs.sharedPrefs().edit();
                admobEditor.putString("admob_app_id", latestAdmobAppId);
                admobEditor.apply();
            }
            // Without analytics-storage consent, the instance id is cleared before its value is
            // copied into the events manager.
            if (!prefs.consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                instanceId.set(null);
            }
            MeasurementService.checkActive(events);
            String cachedId = instanceId.get();
            events.cachedInstanceId.set(cachedId);
            Objects.requireNonNull((f3_2) e3_2.Y.X.a());
            // With the rollout-cleanup flag on, stored feature rollouts are cleared when the
            // remote config class cannot be loaded through the app's class loader.
            if (config.isEnabled(null, MeasurementFlags.rolloutCleanup)) {
                MeasurementService.checkCreated(utils);
                try {
                    ((MeasurementService) utils.owner).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                } catch (ClassNotFoundException e) {
                    if (!TextUtils.isEmpty(featureRollouts.get())) {
                        MeasurementService.checkInitialized(log);
                        log.warnings.message("Remote config removed with active feature rollouts");
                        featureRollouts.set(null);
                    }
                }
            }
            // With neither id there is nothing to collect for, so initCompleted is set and the
            // method returns before collection starts.
            if (TextUtils.isEmpty(service.getAppInfo().gmpAppId())) {
                AppInfo idInfo = service.getAppInfo();
                idInfo.ensureInitialized();
                if (TextUtils.isEmpty(idInfo.admobAppId)) {
                    prefs.initCompleted.set(true);
                    return;
                }
            }
            boolean enabled = service.isEnabled();
            SharedPreferences sharedPreferences = prefs.sharedPreferences;
            // The deferred-collection preference is written only when neither the preferences nor
            // the config already hold a setting. Its value is the inverse of enabled. A null
            // SharedPreferences counts as not holding the key.
            if ((sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) && !config.hasDeferredSetting()) {
                prefs.setDeferredCollection(!enabled);
            }
            if (enabled) {
                MeasurementService.checkActive(events);
                events.onCollectionEnabled();
            }
            // Start-up ends by starting the engagement tracker, requesting the instance id into a
            // new empty holder, and sending the default event parameters with freshly built
            // metadata through a ServiceTask.
            SessionTracker sessionTracker = service.sessionTracker;
            MeasurementService.checkActive(sessionTracker);
            sessionTracker.engagement.start();
            service.getServiceClient().requestInstanceId(new AtomicReference<>());
            ServiceClient client = service.getServiceClient();
            Bundle defaultParams = prefs.defaultParams.toBundle();
            client.ensureWorkerThread();
            client.ensureInitialized();
            AppMetadata appMetadata = client.buildMetadata(false);
            client.runOnService(new ServiceTask(client, appMetadata, defaultParams, 17, false));
        }
        prefs.initCompleted.set(true);
    }

    /**
     * Calls the listener's onComplete with the finished task while holding the entry's lock, so
     * delivery never overlaps other code that synchronizes on that lock.
     */
    private final void notifyComplete() {
        synchronized (((ListenerEntry) this.target).lock) {
            ((CompleteListener) ((ListenerEntry) this.target).listener).onComplete((PendingTask) this.payload);
        }
    }

    /**
     * Like notifyComplete, but passes the task's result value to onSuccess under the entry's lock.
     */
    private final void notifySuccess() {
        synchronized (((ListenerEntry) this.target).lock) {
            ((SuccessListener) ((ListenerEntry) this.target).listener).onSuccess(((PendingTask) this.payload).resultValue());
        }
    }

    /**
     * Runs an OrderedExecutor's queued tasks one at a time on the calling thread. The first pass
     * claims the worker by setting state 4 (RUNNING) and counting the run; if state is already 4,
     * it returns at once. Each task is polled under the queue lock but run outside it, so other
     * threads can enqueue while it runs. On an empty poll the state returns to 1 (IDLE) inside the
     * same lock, so the emptiness check and the state change happen together.
     */
    public void drainQueue() {
        boolean markedRunning = false;
        boolean interruptedDuringTask = false;
        try {
            while (true) {
                ArrayDeque queue = ((OrderedExecutor) this.target).queue;
                synchronized (queue) {
                    if (!markedRunning) {
                        OrderedExecutor executor = (OrderedExecutor) this.target;
                        if (executor.workerState == 4) {
                            // another worker is already draining the queue
                            return;
                        }
                        executor.workerRunCount += 1L;
                        executor.workerState = 4;
                        markedRunning = true;
                    }
                    // The polled task is kept in payload while it runs so toString can report it,
                    // and it is cleared in the finally block.
                    if ((this.payload = queue.poll()) == null) {
                        ((OrderedExecutor) this.target).workerState = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears any pending interrupt before each task, so one
                // task's interrupt does not reach the next. The flag is remembered so it can be
                // restored at the end.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    OrderedExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + this.payload, e);
                } finally {
                    this.payload = null;
                }
            }
        } finally {
            // restore an interrupt swallowed while running tasks
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Each case casts target and payload to the types its constructor call supplied, so a
     * mismatched pair fails with ClassCastException. Every throwable, checked ones included,
     * leaves through rethrowUnchecked without being wrapped.
     */
    @Override // java.lang.Runnable
    public final void run() {
        try {
            // kind selects the deferred action; payload and target hold its inputs
            switch (this.kind) {
                // Reports a finished future to a completion listener. A future implementing
                // FailureAccess is checked first: if it is an InternalFuture whose state is a
                // FailureState, the stored cause goes to failed() without a get call. Otherwise
                // FutureResults.getCompleted reads the result. An ExecutionException is unwrapped
                // to its cause, and any other throwable, cancellation included, goes to failed()
                // as it is.
                case 0:
                    {
                        CompletionListener listener = (CompletionListener) this.target;
                        Future future = (Future) this.payload;
                        Throwable failure = null;
                        if (future instanceof FailureAccess) {
                            BaseFuture baseFuture = (BaseFuture) future;
                            if (baseFuture instanceof InternalFuture) {
                                Object state = baseFuture.state;
                                if (state instanceof FailureState) {
                                    failure = ((FailureState) state).cause;
                                }
                            } else {
                                Objects.requireNonNull(baseFuture);
                            }
                            if (failure != null) {
                                listener.failed(failure);
                                return;
                            }
                        }
                        Object result;
                        try {
                            result = FutureResults.getCompleted(future);
                        } catch (ExecutionException e) {
                            listener.failed(e.getCause());
                            return;
                        } catch (Throwable th) {
                            listener.failed(th);
                            return;
                        }
                        listener.succeeded(result);
                        break;
                    }
                // Blocks on the reference queue until the tracked set is empty. A reference is
                // handled only if removing it from its owners collection succeeds, so one that was
                // already removed is skipped. An interrupt is swallowed and waiting resumes, so
                // only an empty set ends the loop.
                case 1:
                    {
                        ReferenceQueue referenceQueue = (ReferenceQueue) this.payload;
                        while (!((Set) this.target).isEmpty()) {
                            try {
                                TrackedReference reference = (TrackedReference) referenceQueue.remove();
                                if (!reference.owners.remove(reference)) {
                                    continue;
                                }
                                reference.clear();
                                Objects.requireNonNull(reference.cleanup);
                            } catch (InterruptedException e) {
                                // keep waiting until the set is drained
                            }
                        }
                        break;
                    }
                // Releases one user of the barcode scanner, and checkState rejects a count below
                // zero. Only the release that brings the count to 0 releases the engine, sets the
                // static released flag, logs a close event on the background executor and clears
                // initialized. The detector and result caches are cleared, and the task source
                // completed with null, on every release.
                case 2:
                    {
                        BarcodeScannerCore scanner = (BarcodeScannerCore) this.payload;
                        TaskSource taskSource = (TaskSource) this.target;
                        int remaining = scanner.refCount.decrementAndGet();
                        Checks.checkState(remaining >= 0);
                        if (remaining == 0) {
                            synchronized (scanner) {
                                scanner.engine.release();
                                BarcodeScannerCore.released = true;
                                LogEventBuilder event = new LogEventBuilder();
                                // The event's model type follows the scanner's thickModel flag.
                                ModelType modelType = scanner.thickModel ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
                                EventLogger eventLogger = scanner.eventLogger;
                                event.modelType = modelType;
                                OptionsBuilder optionsBuilder = new OptionsBuilder(7);
                                optionsBuilder.formats = OptionsConverter.convert(scanner.options);
                                event.options = new OptionsInfo(optionsBuilder);
                                EventEnvelope envelope = new EventEnvelope(event, 0);
                                EventType eventType = EventType.ON_DEVICE_BARCODE_CLOSE;
                                String tag = eventLogger.tag();
                                BackgroundExecutor.INSTANCE.execute(new LogTask(eventLogger, envelope, eventType, tag, 4));
                            }
                            scanner.initialized.set(false);
                        }
                        DetectorCache.entries.clear();
                        ResultCache.entries.clear();
                        taskSource.complete(null);
                        break;
                    }
                // Resumes the continuation on the given dispatcher.
                case 3:
                    ((ResumableContinuation) this.payload).resumeOn((HandlerDispatcher) this.target);
                    break;
                // Timeout for one IPC request. The request is looked up again by id under the
                // connection's lock. If a response already removed it, nothing happens. Otherwise
                // it is removed, failed with an IpcException, and unbindIfIdle is called on the
                // connection.
                case 4:
                    {
                        IpcConnection connection = (IpcConnection) this.payload;
                        int requestId = ((IpcRequest) this.target).requestId;
                        synchronized (connection) {
                            IpcRequest request = connection.pendingRequests.get(requestId);
                            if (request != null) {
                                Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                                connection.pendingRequests.remove(requestId);
                                request.fail(new IpcException("Timed out waiting for response", null));
                                connection.unbindIfIdle();
                            }
                        }
                        break;
                    }
                // Passes target to the consumer held in payload.
                case 5:
                    ((ValueConsumer) this.payload).accept(this.target);
                    break;
                // Handles a connection result for one client. The result is dropped when the
                // manager no longer has a connection for the api key. Error code 0 marks the
                // client connected. Clients whose requiresSignIn() is true fetch the remote
                // service only when an account accessor exists. Others fetch it with their own
                // scopes, and a SecurityException there disconnects the client and reports failure
                // code 10. Any non-zero code goes straight to onConnectionFailed.
                case 6:
                    {
                        ConnectionFailure connectionFailure = (ConnectionFailure) this.payload;
                        ClientCallbacks callbacks = (ClientCallbacks) this.target;
                        ApiClient client = (ApiClient) callbacks.client;
                        ClientConnection connection = ((ApiManager) callbacks.manager).clients.get(callbacks.apiKey);
                        if (connection != null) {
                            if (connectionFailure.errorCode == 0) {
                                callbacks.connected = true;
                                if (client.requiresSignIn()) {
                                    if (callbacks.connected) {
                                        AccountAccessor accessor = (AccountAccessor) callbacks.accountAccessor;
                                        if (accessor != null) {
                                            client.getRemoteService(accessor, (Set) callbacks.scopes);
                                        }
                                    }
                                } else {
                                    try {
                                        client.getRemoteService(null, client.getScopes());
                                    } catch (SecurityException e) {
                                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                        client.disconnect("Failed to get service from broker.");
                                        connection.onConnectionFailed(new ConnectionFailure(10), null);
                                    }
                                }
                            } else {
                                connection.onConnectionFailed(connectionFailure, null);
                            }
                        }
                        break;
                    }
                // Acts only while the resolver is started. A non-zero code with a resolution
                // PendingIntent launches GoogleApiActivity for a result with request code 1,
                // passing the intent and the failing client id. Otherwise, if availability has an
                // error intent for the code, an error dialog is shown. Code 18 gets the updating
                // dialog below, and any other code clears the pending failure and reports it as
                // unresolved.
                case 7:
                    if (((ErrorResolver) this.target).started) {
                        ConnectionFailure connectionFailure = ((FailedConnection) this.payload).result;
                        if (connectionFailure.errorCode != 0 && connectionFailure.resolution != null) {
                            ErrorResolver resolver = (ErrorResolver) this.target;
                            Object host = resolver.host;
                            Activity activity = resolver.activity();
                            PendingIntent resolution = connectionFailure.resolution;
                            Checks.checkNotNull(resolution);
                            int clientId = ((FailedConnection) this.payload).clientId;
                            Intent intent = new Intent(activity, GoogleApiActivity.class);
                            intent.putExtra("pending_intent", resolution);
                            intent.putExtra("failing_client_id", clientId);
                            intent.putExtra("notify_manager", false);
                            ((ActivityHost) host).startActivityForResult(intent, 1);
                        } else {
                            ErrorResolver resolver = (ErrorResolver) this.target;
                            Activity activity = resolver.activity();
                            int errorCode = connectionFailure.errorCode;
                            if (resolver.availability.getErrorIntent(errorCode, activity, null) != null) {
                                Activity currentActivity = resolver.activity();
                                Object host = resolver.host;
                                resolver.availability.showErrorDialog(currentActivity, (ActivityHost) host, errorCode, resolver);
                            } else if (connectionFailure.errorCode == 18) {
                                Activity currentActivity = resolver.activity();
                                ProgressBar progressBar = new ProgressBar(currentActivity, null, android.R.attr.progressBarStyleLarge);
                                progressBar.setIndeterminate(true);
                                progressBar.setVisibility(View.VISIBLE);
                                AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                                builder.setView(progressBar);
                                builder.setMessage(ErrorMessages.getMessage(currentActivity, 18));
                                builder.setPositiveButton("", null);
                                AlertDialog dialog = builder.create();
                                Availability.showDialog(currentActivity, dialog, "GooglePlayServicesUpdatingDialog", resolver);
                                Context applicationContext = resolver.activity().getApplicationContext();
                                io.sentry.internal.debugmeta.c_2 onUpdated = new io.sentry.internal.debugmeta.c_2(this, 7,
                                        dialog);
                                IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                                intentFilter.addDataScheme("package");
                                PackageAddedReceiver receiver = new PackageAddedReceiver(onUpdated);
                                int sdkInt = Build.VERSION.SDK_INT;
                                // The export flag constants exist from API 33 (TIRAMISU), so the
                                // three-argument form with RECEIVER_EXPORTED is used only there.
                                // Older versions use the two-argument call.
                                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                                    applicationContext.registerReceiver(receiver, intentFilter,
                                            sdkInt >= Build.VERSION_CODES.TIRAMISU ? Context.RECEIVER_EXPORTED : 0);
                                } else {
                                    applicationContext.registerReceiver(receiver, intentFilter);
                                }
                                // The receiver records the context it was registered on. Clearing
                                // it under the receiver's lock below means only the first
                                // unregister reaches the context.
                                receiver.context = applicationContext;
                                if (!PlayServicesState.isUpdating(applicationContext)) {
                                    resolver.pendingFailure.set(null);
                                    resolver.onResolved();
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    synchronized (receiver) {
                                        Context registered = (Context) receiver.context;
                                        if (registered != null) {
                                            registered.unregisterReceiver(receiver);
                                        }
                                        receiver.context = null;
                                    }
                                }
                            } else {
                                int clientId = ((FailedConnection) this.payload).clientId;
                                resolver.pendingFailure.set(null);
                                resolver.onUnresolved(connectionFailure, clientId);
                            }
                        }
                    }
                    break;
                // Completes a continuation from a finished future. A cancelled future, or an
                // inactive job found in the continuation's context, ends in CancellationException.
                // A missing job counts as active. An ExecutionException resumes the continuation
                // with its cause wrapped by ResultFailures, and one without a cause is rethrown.
                case 8:
                    {
                        FutureContinuation futureContinuation = (FutureContinuation) this.target;
                        Future future = (PendingFuture) this.payload;
                        if (!future.isCancelled()) {
                            TaskJob job = (TaskJob) futureContinuation.delegate.context().lookup(JobLookup.KEY);
                            if (job != null ? job.isActive() : true) {
                                try {
                                    futureContinuation.resume(future.get());
                                } catch (ExecutionException e) {
                                    Throwable cause = e.getCause();
                                    if (cause == null) {
                                        throw e;
                                    }
                                    futureContinuation.resume(ResultFailures.wrap(cause));
                                }
                                return;
                            }
                        }
                        throw new CancellationException("ListenableFuture<V> has been canceled!");
                    }
                // For each map in the array, an image source is built and a preload is started
                // with the application context. A base64 source loads its source string, a
                // resource source its URI, and anything else its URL object, with request options
                // built from the same map.
                case 9:
                    {
                        ReadableArray readableArray = (ReadableArray) this.payload;
                        Context context = (Activity) this.target;
                        for (int index = 0; index < readableArray.size(); index++) {
                            ReadableMap map = readableArray.getMap(index);
                            FastImageSource imageSource = com.dylanvann.fastimage.g_2.a(context, map);
                            Context applicationContext = context.getApplicationContext();
                            com.bumptech.glide.b_2.d(applicationContext).f(applicationContext)
                                    .load(imageSource.isBase64Resource() ? imageSource.getSource()
                                    : imageSource.isResource() ? imageSource.getUri() : imageSource.getGlideUrl())
                                    .apply(com.dylanvann.fastimage.g_2.b(context, imageSource, map)).preload();
                        }
                        break;
                    }
                // The node is stored under its tag in the registry's first map and marked true
                // under the same tag in the second, after a call on the registry's c field.
                case 10:
                    {
                        P_2 registry = ((a0_2) this.target).d;
                        com.facebook.react.uimanager.I_2 node = (com.facebook.react.uimanager.I_2) this.payload;
                        Objects.requireNonNull(registry);
                        registry.c.p();
                        int tag = node.a;
                        registry.a.put(tag, node);
                        registry.b.put(tag, true);
                        break;
                    }
                // Collects a worker's result from its future. The finally block calls finish on
                // every path. A null result logs a warning and leaves runner.result unchanged.
                // Cancellation is logged at info level only when the logger's minimum level allows
                // it. InterruptedException or ExecutionException is logged as an error.
                case 11:
                    {
                        String workDescription = (String) this.payload;
                        WorkRunner runner = (WorkRunner) this.target;
                        try {
                            try {
                                WorkResult result = (WorkResult) runner.resultFuture.get();
                                if (result == null) {
                                    WorkLogger.get().warning(WorkRunner.TAG,
                                            runner.spec.workerClassName + " returned a null result. Treating it as a failure.");
                                    return;
                                }
                                WorkLogger.get().debug(WorkRunner.TAG, runner.spec.workerClassName + " returned a " + result + ".");
                                runner.result = result;
                                return;
                            } catch (CancellationException e) {
                                WorkLogger workLogger = WorkLogger.get();
                                String tag = WorkRunner.TAG;
                                String message = workDescription + " was cancelled";
                                if (workLogger.minLevel <= Log.INFO) {
                                    Log.i(tag, message, e);
                                }
                                return;
                            } catch (InterruptedException | ExecutionException e) {
                                WorkLogger.get().error(WorkRunner.TAG, workDescription + " failed because it threw an exception/error", e);
                            }
                        } finally {
                            runner.finish();
                        }
                        break;
                    }
                case 12:
                    notifyResourceReady();
                    break;
                // Flushes aggregated barcode detection latency statistics. For each options key,
                // the recorded latencies are copied into a sorted list and summarized as mean,
                // minimum, 25th, 50th and 75th percentiles and maximum. Each summary is logged
                // with its sample count on the background executor. The pending entry for this
                // event type is removed afterwards, so each batch is logged once. With no entry,
                // nothing happens.
                case 13:
                    {
                        EventLogger eventLogger = (EventLogger) this.payload;
                        EventType eventType = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                        ScannerHolder holder = (ScannerHolder) this.target;
                        HashMap pendingStats = eventLogger.pendingStats;
                        StatsMultimap stats = (StatsMultimap) pendingStats.get(eventType);
                        if (stats != null) {
                            for (Object key : stats.keys()) {
                                Collection collection = (Collection) stats.map.get(key);
                                if (collection == null) {
                                    collection = new ArrayList(3);
                                }
                                List values = (List) collection;
                                // The view class depends on whether the stored values support
                                // random access. Either way, the view is copied into a new
                                // ArrayList, so sorting leaves the stored values untouched.
                                ArrayList latencies = new ArrayList<>(values instanceof RandomAccess
                                        ? new IndexedValueList(stats, key, values, null) : new ValueList(stats, key, values, null));
                                Collections.sort(latencies);
                                LatencyStats latencyStats = new LatencyStats();
                                long total = 0L;
                                for (Long latency : (ArrayList<Long>) latencies) {
                                    total = latency + total;
                                }
                                // The mean uses integer division of the sum, so latencies 10, 20
                                // and 31 sum to 61 and give a mean of 20. Each statistic is masked
                                // with 0x7fffffffffffffff, which clears the sign bit.
                                latencyStats.mean = total / latencies.size() & 0x7fffffffffffffffL;
                                latencyStats.max = EventLogger.percentile(latencies, 100.0) & 0x7fffffffffffffffL;
                                latencyStats.p75 = EventLogger.percentile(latencies, 75.0) & 0x7fffffffffffffffL;
                                latencyStats.median = EventLogger.percentile(latencies, 50.0) & 0x7fffffffffffffffL;
                                latencyStats.p25 = EventLogger.percentile(latencies, 25.0) & 0x7fffffffffffffffL;
                                latencyStats.min = EventLogger.percentile(latencies, 0.0) & 0x7fffffffffffffffL;
                                LatencySummary summary = new LatencySummary(latencyStats);
                                int size = latencies.size();
                                BarcodeScannerCore scanner = (BarcodeScannerCore) holder.scanner;
                                ScannerOptions options = (ScannerOptions) key;
                                LogEventBuilder event = new LogEventBuilder();
                                event.modelType = scanner.thickModel ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
                                AggregatedEventBuilder builder = new AggregatedEventBuilder();
                                // The count is masked to a non-negative int in the same way.
                                builder.count = size & 0x7fffffff;
                                builder.options = options;
                                builder.latency = summary;
                                event.aggregatedEvent = new AggregatedEvent(builder);
                                EventEnvelope envelope = new EventEnvelope(event, 0);
                                String tag = eventLogger.tag();
                                BackgroundExecutor.INSTANCE.execute(new LogTask(eventLogger, envelope, eventType, tag, 4));
                            }
                            pendingStats.remove(eventType);
                        }
                        break;
                    }
                // Drains the executor's queue. If an Error escapes, the state is reset to 1 (IDLE)
                // under the queue lock before the Error is rethrown, so the executor is not left
                // marked RUNNING with no worker.
                case 14:
                    try {
                        drainQueue();
                        break;
                    } catch (Error e) {
                        synchronized (((OrderedExecutor) this.target).queue) {
                            ((OrderedExecutor) this.target).workerState = 1;
                        }
                        throw e;
                    }
                case 15:
                    runThenRelease();
                    break;
                // Fires a delayed task off the main thread. On the main thread, this same runnable
                // is posted to the component's scheduler instead. Elsewhere, scheduledAt is read
                // and reset to 0 before fire is called. A run that finds 0, meaning not scheduled,
                // does nothing, so a second run without rescheduling cannot fire again.
                case 16:
                    {
                        ((ScheduledComponent) this.payload).verifyState();
                        if (ThreadState.onMainThread()) {
                            ((ScheduledComponent) this.payload).scheduler().post(this);
                        } else {
                            boolean wasScheduled = ((DelayedTask) this.target).scheduledAt != 0L;
                            ((DelayedTask) this.target).scheduledAt = 0L;
                            if (wasScheduled) {
                                ((DelayedTask) this.target).fire();
                            }
                        }
                        break;
                    }
                case 17:
                    initializeMeasurement();
                    break;
                // Sends the current screen to the remote service, or logs an error when no service
                // is set. A null screen is sent as id 0 with a null name and class, and the
                // package name is always passed. The idle timer restarts only after a successful
                // call. A RemoteException is logged instead.
                case 18:
                    {
                        ServiceClient client = (ServiceClient) this.target;
                        RemoteService remoteService = client.service;
                        MeasurementService owner = (MeasurementService) client.owner;
                        if (remoteService == null) {
                            DiagnosticLog log = owner.logger;
                            MeasurementService.checkInitialized(log);
                            log.errors.message("Failed to send current screen to service");
                        } else {
                            try {
                                ScreenInfo screen = (ScreenInfo) this.payload;
                                if (screen == null) {
                                    remoteService.setCurrentScreen(0L, null, null, owner.context.getPackageName());
                                } else {
                                    remoteService.setCurrentScreen(screen.id, screen.name, screen.className, owner.context.getPackageName());
                                }
                                client.restartIdleTimer();
                            } catch (RemoteException e) {
                                DiagnosticLog log = owner.logger;
                                MeasurementService.checkInitialized(log);
                                log.errors.messageWithArg("Failed to send current screen to the service", e);
                            }
                        }
                        break;
                    }
                case 19:
                    ServiceClient.onDisconnected(((ServiceConnector) this.target).client, (ComponentName) this.payload);
                    break;
                // Adds a runnable to the upload coordinator's pending list on its worker thread,
                // creating the list on first use, then processes the pending list.
                case 20:
                    {
                        UploadCoordinator coordinator = (UploadCoordinator) this.payload;
                        coordinator.checkReady();
                        Runnable runnable = (Runnable) this.target;
                        coordinator.scheduler().ensureWorkerThread();
                        if (coordinator.pendingTasks == null) {
                            coordinator.pendingTasks = new ArrayList<>();
                        }
                        coordinator.pendingTasks.add(runnable);
                        coordinator.processPending();
                        break;
                    }
                // Runs a continuation on a finished task. A canceled source cancels the result
                // task without calling the continuation. A WrappedExecutionException whose cause
                // is an Exception fails the result with that cause, otherwise with the wrapper
                // itself. Any other Exception fails it directly, and a returned value completes
                // it.
                case 21:
                    if (((TaskImpl) this.payload).canceled) {
                        ((ContinuationRunner) this.target).resultTask.cancel();
                    } else {
                        Object result;
                        try {
                            result = ((ContinuationRunner) this.target).continuation.apply((PendingTask) this.payload);
                        } catch (WrappedExecutionException e) {
                            if (e.getCause() instanceof Exception) {
                                ((ContinuationRunner) this.target).resultTask.fail((Exception) e.getCause());
                                return;
                            }
                            ((ContinuationRunner) this.target).resultTask.fail(e);
                            return;
                        } catch (Exception e) {
                            ((ContinuationRunner) this.target).resultTask.fail(e);
                            return;
                        }
                        ((ContinuationRunner) this.target).resultTask.succeed(result);
                    }
                    break;
                case 22:
                    notifyComplete();
                    break;
                case 23:
                    notifySuccess();
                    break;
                // Runs the callable and completes the task with its value. Exceptions fail the
                // task as they are, while any other Throwable, such as an Error, is first wrapped
                // in RuntimeException.
                case 24:
                    {
                        TaskImpl task = (TaskImpl) this.payload;
                        try {
                            task.succeed(((Callable) this.target).call());
                        } catch (Exception e) {
                            task.fail(e);
                        } catch (Throwable th) {
                            task.fail(new RuntimeException(th));
                        }
                        break;
                    }
                // Runs the callable and stores its value in the completion state. The
                // IllegalStateException thrown when trySet fails is inside the try, so the
                // Exception handler passes it to completion.fail. A CancellationException cancels
                // the state instead. If the state is already complete, its IllegalStateException
                // leaves the catch block and propagates.
                case 25:
                    {
                        TaskCompletion completion = (TaskCompletion) this.payload;
                        CompletableState state = completion.state;
                        try {
                            if (!state.trySet(((Callable) this.target).call())) {
                                throw new IllegalStateException("Cannot set the result of a completed task.");
                            }
                        } catch (CancellationException e) {
                            if (!state.tryCancel()) {
                                throw new IllegalStateException("Cannot cancel a completed task.");
                            }
                        } catch (Exception e) {
                            completion.fail(e);
                        }
                        break;
                    }
                // Detaches the lifecycle watcher from the application.
                case 26:
                    ((Application) this.payload).unregisterActivityLifecycleCallbacks((LifecycleWatcher) this.target);
                    break;
                case 27:
                    {
                        // A null drag controller skips settling and goes straight to the dismissal
                        // check.
                        DragController dragController = ((SwipeDismissBehavior) this.target).a;
                        // Reposts itself every animation frame while settle() reports more
                        // movement, and once it returns false tells the listener of a dismissal.
                        if (dragController != null && dragController.settle()) {
                            View view = (View) this.payload;
                            view.postOnAnimation(this);
                        } else if (this.dismiss && ((SwipeDismissBehavior) this.target).listener != null) {
                            ((SwipeDismissBehavior) this.target).listener.onDismiss((View) this.payload);
                        }
                        break;
                    }
                // Reached by kind 28 and any other unlisted kind. Each run takes exactly one post
                // from the queue and invokes it on the dispatcher, so the runnable must run once
                // per queued post. Running it with an empty queue throws IllegalStateException.
                default:
                    {
                        QueuedPost post = ((PostQueue) this.payload).poll();
                        if (post == null) {
                            throw new IllegalStateException("No pending post available");
                        }
                        ((PostDispatcher) this.target).invoke(post);
                        break;
                    }
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns normally, so the outer throw is not reached. Checked
            // exceptions leave run() unwrapped even though Runnable declares none.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Gives a custom description for kinds 0 and 14 and falls back to Object's default for every
     * other kind.
     */
    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 0:
                {
                    // The holder starts with the simple class name. A new LinkedValue holding the
                    // listener is linked after the holder's current extra node and becomes its new
                    // tail before the holder is rendered.
                    MultiRoleHolder multiRoleHolder = new MultiRoleHolder(TaskRunnable.class.getSimpleName(), 15);
                    CompletionListener listener = (CompletionListener) this.target;
                    LinkedValue node = new LinkedValue(8);
                    ((LinkedValue) multiRoleHolder.extra).next = node;
                    multiRoleHolder.extra = node;
                    node.value = listener;
                    return multiRoleHolder.toString();
                }
            case 14:
                {
                    // A non-null payload means drainQueue is running that task. Otherwise the
                    // executor state is shown: 1 as IDLE, 2 as QUEUING, 3 as QUEUED, 4 as RUNNING
                    // and anything else as null.
                    Runnable running = (Runnable) this.payload;
                    String description;
                    if (running != null) {
                        description = "SequentialExecutorWorker{running=" + running + "}";
                    } else {
                        StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                        int state = ((OrderedExecutor) this.target).workerState;
                        description = builder.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING"
                                : "IDLE").append("}").toString();
                    }
                    return description;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Throws any throwable without wrapping it. The cast to T is unchecked and erased, so checked
     * exceptions pass through methods that do not declare them. The RuntimeException return type
     * lets callers write throw rethrowUnchecked(th).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * General constructor taking target first. The caller must pass a kind whose case expects
     * these target and payload types.
     */
    public TaskRunnable(Object target, Object payload, boolean unused, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * General constructor taking payload first, with the same pairing rule between kind and the
     * two objects.
     */
    public TaskRunnable(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 13 flushes this logger's pending aggregated statistics, using the holder's scanner for
     * the model type.
     */
    public TaskRunnable(EventLogger eventLogger, ScannerHolder holder) {
        this.kind = 13;
        this.payload = eventLogger;
        this.target = holder;
    }

    /**
     * Kind 28 has no case of its own, so run() takes the default branch and polls the new
     * PostQueue created here.
     */
    public TaskRunnable(PostDispatcher dispatcher) {
        this.kind = 28;
        this.target = dispatcher;
        this.payload = new PostQueue(27);
    }

    /**
     * payload stays null until drainQueue polls a task, which toString reports as the executor
     * state.
     */
    public TaskRunnable(OrderedExecutor executor) {
        this.kind = 14;
        this.target = executor;
    }

    /**
     * The view is both reposted on each animation frame and passed to the listener on dismissal.
     */
    public TaskRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.kind = 27;
        this.target = behavior;
        this.payload = view;
        this.dismiss = dismiss;
    }
}
