/*
 * Packs a kind number, a target and an argument into one Runnable, so each small piece of deferred
 * work can be handed to anything that takes a Runnable without needing its own class. The work
 * ranges from camera surface setup to closing an audio source. The caller picks the branch through
 * kind and must pass a target and an argument of exactly the types that branch casts them to. Most
 * branches forward to a single method of the target. Others change the target's fields in a set
 * order, such as swapping surfaces before releasing the old ones, or stopping capture before
 * recording a new state.
 */
package app.background.tasks;

import app.camera.Session;
import app.camera.Player;
import app.camera.ListenerEvent;

import capture.FrameInfo;
import capture.ResultInfo;

import render.Renderer;

import providers.ProviderHolder;
import providers.ProviderRegistry;
import providers.ProviderKey;

import playback.PlayerHost;

import events.ErrorStateHolder;
import events.Listener;
import events.Dispatcher;
import events.Event;

import timelines.Timeline;
import timelines.TimelineWindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import app.notifee.core.Logger;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.blob.BlobCollector;
import com.facebook.react.modules.blob.BlobModule;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.melnodex.melnodex.code_push.RXCodePushModule;

import metrics.Message;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import media.Callback;

// Runs one of several small tasks, selected by kind, on a target and an argument.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 28 have their own branches, and any other value falls
     * to the default branch, which copies an audio level.
     */
    public final int kind;
    /**
     * target and argument are cast differently in each branch, so a pair that does not match kind
     * fails with a ClassCastException only when run is called.
     */
    public final Object target;
    public final Object argument;

    /**
     * Fixes kind to 28, the branch that closes an audio source. The fields are filled in the
     * reverse of the parameter order, with the source as argument and the completion as target,
     * matching the casts in that branch.
     */
    public DispatchRunnable(audio.AudioSource audioSource, futures.CompletionCallback completion) {
        this.kind = 28;
        this.argument = audioSource;
        this.target = completion;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    futures.CompletionCallback completion = (futures.CompletionCallback) target;
                    futures.TaskFuture future = (futures.TaskFuture) argument;
                    // The completion is set to null before the future is cancelled, so anyone
                    // waiting on the completion sees a normal result rather than a cancellation.
                    completion.set(null);
                    future.cancel(true);
                    return;
                }
            case 1:
                {
                    Object[] startArgs = new Object[1];
                    referrer.InstallReferrerHolder holder = (referrer.InstallReferrerHolder) target;
                    Object[] contextArgs = {argument};
                    // Builds the referrer client and starts its connection through reflection.
                    try {
                        Class clientClass = referrer.InstallReferrerHolder.clientClass;
                        // Calls the static newBuilder(Context) with the argument as the context,
                        // then build() on the returned builder, and stores the client in the
                        // holder.
                        Object builder = clientClass.getMethod("newBuilder", Context.class).invoke(null, contextArgs);
                        holder.client = builder.getClass().getMethod("build", null).invoke(builder, null);
                        // Both arrays hold the listener class: one lists the interfaces the proxy
                        // implements, and the other is the signature used to look up
                        // startConnection.
                        Class[] paramTypes = new Class[1];
                        Class[] listenerParamTypes = new Class[1];
                        Class listenerClass = referrer.InstallReferrerHolder.listenerClass;
                        listenerParamTypes[0] = listenerClass;
                        ClassLoader classLoader = listenerClass.getClassLoader();
                        paramTypes[0] = listenerClass;
                        // The listener interface is only reachable through reflection, so a
                        // dynamic proxy backed by InstallReferrerListener stands in for it and is
                        // kept in the holder.
                        holder.listener = Proxy.newProxyInstance(classLoader, listenerParamTypes, new referrer.InstallReferrerListener(0, holder));
                        Method method = clientClass.getMethod("startConnection", paramTypes);
                        startArgs[0] = holder.listener;
                        method.invoke(holder.client, startArgs);
                    } catch (Exception e) {
                        System.err.println("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: "
                                + e.getMessage());
                        e.printStackTrace(System.err);
                    }
                    return;
                }
            case 2:
                {
                    surfaces.SurfaceRegistry registry = (surfaces.SurfaceRegistry) target;
                    surfaces.SurfaceListener listener = (surfaces.SurfaceListener) argument;
                    registry.surfaceListeners.add(listener);
                    return;
                }
            case 3:
                {
                    surfaces.SurfaceRegistry registry = (surfaces.SurfaceRegistry) target;
                    surfaces.SurfaceKey key = (surfaces.SurfaceKey) argument;
                    // The surface is created from the key with the registry's render config and a
                    // CallbackDispatcher built with kind 1 and the same key.
                    Surface surface = key.createSurface(registry.renderConfig, new app.pipeline.CallbackDispatcher(registry, 1, key));
                    // The surface is registered with the renderer before it is stored under its
                    // key.
                    registry.renderer.registerSurface(surface);
                    registry.outputSurfaces.put(key, surface);
                    return;
                }
            case 4:
                {
                    surfaces.SurfaceRegistry registry = (surfaces.SurfaceRegistry) target;
                    ResultInfo result = (ResultInfo) argument;
                    // The request is counted before the renderer checks run, so the count also
                    // includes requests that fail those checks.
                    registry.requestCount++;
                    surfaces.OpenGlRenderer renderer = registry.renderer;
                    // Texture creation waits until the checks on the renderer's initialized flag
                    // and thread have run.
                    threading.ThreadUtils.checkFlag(renderer.initialized, true);
                    threading.ThreadUtils.checkThread(renderer.thread);
                    SurfaceTexture texture = new SurfaceTexture(renderer.textureId);
                    Size size = result.resolution;
                    // Sizes the texture buffer to the requested resolution, so a 1920x1080 request
                    // gives a 1920x1080 buffer behind the new Surface.
                    texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                    Surface surface = new Surface(texture);
                    pipeline.RenderConfig config = registry.renderConfig;
                    result.addListener(config, new camera.CameraDispatchRunnable(registry, 16, result));
                    // The SurfaceCallback keeps the texture and surface, so both can be dealt with
                    // once the consumer is finished with them.
                    result.provideSurface(surface, config, new surfaces.SurfaceCallback(registry, result, texture, surface));
                    // The frame-available listener is attached only after the surface has been
                    // provided.
                    texture.setOnFrameAvailableListener(registry, registry.handler);
                    return;
                }
            case 5:
                {
                    surfaces.SurfaceKey key = (surfaces.SurfaceKey) target;
                    ((functional.Consumer) ((AtomicReference) argument).get()).accept(new FrameInfo(key));
                    return;
                }
            case 6:
                {
                    preview.PreviewSurfaceRegistry registry = (preview.PreviewSurfaceRegistry) target;
                    ResultInfo result = (ResultInfo) argument;
                    registry.requestCount++;
                    preview.PreviewSurfaceState state = registry.surfaceState;
                    boolean front = result.front;
                    Size size = result.resolution;
                    threading.ThreadUtils.checkFlag(state.initialized, true);
                    threading.ThreadUtils.checkThread(state.thread);
                    // The front flag of the request picks both the texture id and the field the
                    // texture is stored in. For example, front=true uses frontTextureId and fills
                    // frontTexture.
                    int textureId = front ? state.frontTextureId : state.backTextureId;
                    SurfaceTexture texture = new SurfaceTexture(textureId);
                    texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                    Surface surface = new Surface(texture);
                    result.provideSurface(surface, registry.renderConfig, new preview.PreviewSurfaceCallback(registry, texture, surface));
                    // Only the back texture gets the frame-available listener; a front texture is
                    // stored without one.
                    if (front) {
                        registry.frontTexture = texture;
                    } else {
                        registry.backTexture = texture;
                        texture.setOnFrameAvailableListener(registry, registry.handler);
                    }
                    return;
                }
            case 7:
                {
                    preview.PreviewSurfaceRegistry registry = (preview.PreviewSurfaceRegistry) target;
                    surfaces.SurfaceKey key = (surfaces.SurfaceKey) argument;
                    Surface surface = key.createSurface(registry.renderConfig, new app.pipeline.CallbackDispatcher(registry, 2, key));
                    // Unlike the branch for SurfaceRegistry, the surface is registered with the
                    // surface state instead of a renderer before it is stored under its key.
                    registry.surfaceState.registerSurface(surface);
                    registry.outputSurfaces.put(key, surface);
                    return;
                }
            case 8:
                {
                    PlayerHost host = (PlayerHost) target;
                    Timeline timeline = (Timeline) argument;
                    // The incoming timeline becomes active only when the host has no metadata;
                    // otherwise a new TimelineWindow is built from the constant shown.
                    host.activeTimeline = host.metadata == null ? timeline : new TimelineWindow(-9223372036854775807L);
                    host.duration = timeline.getDuration();
                    boolean live = false;
                    // live is true only when the host's length is not known and the timeline
                    // duration equals that same constant. A known length keeps live false whatever
                    // the duration is.
                    if (!host.lengthKnown && timeline.getDuration() == -9223372036854775807L) {
                        live = true;
                    }
                    host.live = live;
                    // dataType is 7 for a live timeline and 1 otherwise.
                    host.dataType = live ? 7 : 1;
                    // A host that is already prepared reports the change to its listener; one that
                    // is not prepared finishes preparation instead and sends no timeline callback
                    // here.
                    if (host.prepared) {
                        host.listener.onTimelineChanged(host.duration, timeline.isSeekable(), host.live);
                    } else {
                        host.finishPreparation();
                    }
                    return;
                }
            case 9:
                ((app.dispatch.IntentHandler) target).handleIntent((Intent) argument);
                return;
            case 10:
                {
                    app.dispatch.ValueSupplier supplier = (app.dispatch.ValueSupplier) target;
                    results.ResultCallback resultCallback = (results.ResultCallback) argument;
                    // Only an Exception thrown by compute is passed to the callback; an Error
                    // propagates out of run and leaves the callback unset.
                    try {
                        resultCallback.setResult(supplier.compute());
                    } catch (Exception e) {
                        resultCallback.setException(e);
                    }
                    return;
                }
            case 11:
                {
                    Context context = (Context) target;
                    Intent intent = (Intent) argument;
                    // A failure to start the activity, such as no activity matching the intent, is
                    // logged and swallowed so the calling thread keeps running.
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Logger.e("IntentUtils", "An error occurred whilst trying to start activity on Ui Thread", e);
                    }
                    return;
                }
            case 12:
                {
                    app.holder.HolderWrapper wrapper = (app.holder.HolderWrapper) target;
                    Callback callback = (Callback) argument;
                    Session session = (Session) wrapper.wrapped;
                    Player player = session.player;
                    // The callback is stored on the player before the event is sent, so listeners
                    // that react to it can already read the new callback.
                    player.callback = callback;
                    player.listeners.sendEvent(25, new ListenerEvent(6, callback));
                    return;
                }
            case 13:
                {
                    app.holder.HolderWrapper wrapper = (app.holder.HolderWrapper) target;
                    String text = (String) argument;
                    Session session = (Session) wrapper.wrapped;
                    Renderer renderer = session.player.renderer;
                    // The same token is used both for the dispatch and inside the RenderTask that
                    // carries the text.
                    render.Token token = renderer.createToken();
                    renderer.dispatch(token, 1019, new render.RenderTask(token, text, 1));
                    return;
                }
            case 14:
                {
                    perf.PerfPrefsHolder holder = (perf.PerfPrefsHolder) target;
                    Context context = (Context) argument;
                    // Only the first call with a non-null context opens the preferences; later
                    // calls keep them.
                    if (holder.preferences == null && context != null) {
                        holder.preferences =
                            context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                    }
                    return;
                }
            case 15:
                {
                    textures.TextureHolder holder = (textures.TextureHolder) target;
                    SurfaceTexture texture = (SurfaceTexture) argument;
                    SurfaceTexture oldTexture = holder.surfaceTexture;
                    Surface oldSurface = holder.surface;
                    // The new Surface is stored in the holder and given to each session's player
                    // before the old texture and surface are released, so no player is left
                    // pointing at a released surface.
                    Surface surface = new Surface(texture);
                    holder.surfaceTexture = texture;
                    holder.surface = surface;
                    for (Session session : holder.sessions) {
                        session.player.setSurface(surface);
                    }
                    // On the first swap the holder has no previous texture or surface, so these
                    // null checks skip the release.
                    if (oldTexture != null) {
                        oldTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                    return;
                }
            case 16:
                ((Executor) target).execute((Runnable) argument);
                return;
            case 17:
                {
                    events.EventSink sink = (events.EventSink) target;
                    Event event = (Event) argument;
                    sink.consumer.accept(event);
                    return;
                }
            case 18:
                {
                    Dispatcher dispatcher = (Dispatcher) target;
                    // The comparison is by reference, so an equal but different key instance does
                    // not trigger a refresh.
                    if ((ProviderKey) argument == dispatcher.currentKey) {
                        dispatcher.refresh();
                    }
                    return;
                }
            case 19:
                {
                    Listener listener = (Listener) target;
                    // The argument is cast to ProviderRegistry but only its ProviderHolder fields
                    // are used. The listener is removed both from the group members and from the
                    // holder's own listener list.
                    ProviderHolder holder = (ProviderRegistry) argument;
                    holder.group.members.remove(listener);
                    holder.listeners.remove(listener);
                    return;
                }
            case 20:
                {
                    surfaces.OpenGlRenderer renderer = (surfaces.OpenGlRenderer) target;
                    Surface surface = (Surface) argument;
                    ((events.SurfaceConsumer) renderer.surfaceConsumer).releaseSurface(surface);
                    return;
                }
            case 21:
                {
                    AppStartTrace trace = (AppStartTrace) target;
                    Message message = (Message) argument;
                    trace.Y.c((metrics.MetricRecord) message.g(), metrics.ProcessState.FOREGROUND_BACKGROUND);
                    return;
                }
            case 22:
                {
                    ((download.DownloadCallback) target).invoke((File) argument, null);
                    return;
                }
            case 23:
                {
                    ((download.DownloadCallback) target).invoke(null, (Throwable) argument);
                    return;
                }
            case 24:
                {
                    String message = (String) target;
                    RXCodePushModule.completePromise((Promise) argument, message);
                    return;
                }
            case 25:
                BlobCollector.a((ReactApplicationContext) target, (BlobModule) argument);
                return;
            case 26:
                {
                    recording.AudioRecorder recorder = (recording.AudioRecorder) target;
                    Throwable error = (Throwable) argument;
                    // A null recorder throws here before anything is logged.
                    Objects.requireNonNull(recorder);
                    // Every error is logged, but only an AudioSourceException is passed on to the
                    // recorder's error callback.
                    logging.AppLog.log("Recorder", "Error occurred after audio source started.", error);
                    if (error instanceof audio.AudioSourceException) {
                        ((app.pipeline.CallbackDispatcher) recorder.errorCallback).accept(error);
                    }
                    return;
                }
            case 27:
                {
                    audio.AudioSource audioSource = (audio.AudioSource) target;
                    streams.AudioStream stream = (streams.AudioStream) argument;
                    // The state is mapped to an index. Indexes 0 and 1 allow a stream change,
                    // index 2 throws an AssertionError, and any other index is ignored.
                    int state = states.StateUtils.indexOf(audioSource.state);
                    if (state != 0 && state != 1) {
                        if (state == 2) {
                            throw new AssertionError("AudioSource is released");
                        }
                    } else if (audioSource.currentStream != stream) {
                        audioSource.setStream(stream);
                    }
                    return;
                }
            case 28:
                {
                    audio.AudioSource audioSource = (audio.AudioSource) argument;
                    futures.CompletionCallback completion = (futures.CompletionCallback) target;
                    Objects.requireNonNull(audioSource);
                    try {
                        // Shutdown steps run only when the state index is 0 or 1. In any other
                        // state the completion is still set to null, so a repeated close completes
                        // without doing anything.
                        int state = states.StateUtils.indexOf(audioSource.state);
                        if (state == 0 || state == 1) {
                            audioSource.setStream(null);
                            // The stream is cleared and the input is marked closed before the
                            // closer is triggered and capture stops.
                            audioSource.input.closed.getAndSet(true);
                            audio.AudioSourceCloser closer = audioSource.closer;
                            // getAndSet returns the previous flag, so only the first close submits
                            // a CloseTask to the closer's executor.
                            if (!closer.closed.getAndSet(true)) {
                                closer.executor.execute(new audio.CloseTask(closer, 3));
                            }
                            audioSource.stopCapture();
                            // The state is set to 3 only after capture has stopped.
                            audioSource.setState(3);
                        }
                        completion.set(null);
                    } catch (Throwable e) {
                        completion.setException(e);
                    }
                    return;
                }
            default:
                {
                    audio.AudioSource audioSource = (audio.AudioSource) target;
                    recording.AudioRecorder recorder = (recording.AudioRecorder) argument;
                    double audioLevel = audioSource.audioLevel;
                    ((ErrorStateHolder) recorder.stateHolder).audioLevel = audioLevel;
                    return;
                }
        }
    }

    /**
     * Generic constructor used for every kind; its parameters come in the order target, kind,
     * argument.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
