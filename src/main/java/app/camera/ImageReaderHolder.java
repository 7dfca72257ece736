/*
 * Bundles several unrelated helpers that share three untyped slots, primary, secondary and flag,
 * whose meaning depends on which constructor or caller filled them. As an image reader proxy it
 * wraps an ImageReader in primary and serializes every reader call on the lock object held in
 * secondary, with flag recording whether the image listener is removed. Static methods resolve a
 * dynamic range against ordered candidates and a shrinking set of allowed ranges. Other methods
 * build a renderer array, drive a saved-state registry through attach, restore and save,
 * unregister a broadcast receiver once, and queue task callbacks that one caller at a time drains.
 */
package app.camera;

import android.content.Context;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import androidx.lifecycle.n_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;

import audioprocessing.OutputProvider;
import audioprocessing.ProcessorChain;
import audiorenderer.AudioSink;
import audiorenderer.AudioSinkBuilder;
import audiorenderer.AudioTrackRenderer;
import cameracore.DynamicRange;
import cameracore.ImageListenerAdapter;
import cameracore.ImageProxy;
import cameracore.ImageProxyImpl;
import cameraimpl.ImageListener;
import cameraimpl.ImageReaderProxy;
import codecs.CodecSelector;
import collections.ObserverIterator;
import collections.ObserverMap;
import concurrent.PendingFuture;
import config.Options;
import constraints.ConstraintProvider;
import containers.Container;
import futures.FutureCallback;
import imagerenderer.ImageDecoderFactory;
import imagerenderer.ImageRenderer;
import logging.Logger;
import metadata.MetadataRenderer;
import motion.MotionRenderer;
import observers.Attacher;
import processors.AudioProcessor;
import resolution.ConstraintHolder;
import savedstate.Restarter;
import savedstate.Saveable;
import savedstate.SavedStateOwner;
import savedstate.SavedStateRegistry;
import subtitles.SubtitleRenderer;
import support.Preconditions;
import tasks.Task;
import tasks.TaskCallback;
import threading.HandlerProvider;
import util.Assertions;
import video.VideoCaptureUseCase;
import videorenderer.VideoTrackRenderer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ImageReaderHolder implements ImageReaderProxy, FutureCallback {
    // Shared slots; what they hold depends on the constructor that was used.
    public Object primary;

    public Object secondary;

    /**
     * flag means something different in each mode: not listening for the reader, enabled for the
     * renderers, attached for saved state, registered for the receiver, and draining for the
     * callback queue; the future callback reads it to pick the new source state.
     */
    public boolean flag;

    public ImageReaderHolder(ImageReader imageReader) {
        // secondary gets a fresh Object used only as the monitor for the reader calls below; flag
        // starts true because no image listener has been set yet.
        this.secondary = new Object();
        this.flag = true;
        this.primary = imageReader;
    }

    /**
     * Encoding 0 in range accepts any candidate encoding, 2 accepts any except 1, and any other
     * value must match exactly; bitDepth 0 accepts any depth. For example range (2, 0) against
     * candidate (3, 10) passes both tests, while range (2, 0) against (1, 8) fails on encoding.
     * The candidate must be fully specified or checkState throws.
     */
    public static boolean isCompatible(DynamicRange range, DynamicRange candidate) {
        boolean fullySpecified = candidate.isFullySpecified();
        int candidateEncoding = candidate.encoding;
        Preconditions.checkState("Fully specified range is not actually fully specified.", fullySpecified);
        int encoding = range.encoding;
        if ((encoding == 2 && candidateEncoding == 1) || (encoding != 2 && encoding != 0 && encoding != candidateEncoding)) {
            return false;
        }
        int bitDepth = range.bitDepth;
        return bitDepth == 0 || bitDepth == candidate.bitDepth;
    }

    public static boolean isCompatibleWithConstraints(DynamicRange range, DynamicRange candidate, HashSet allowed) {
        // Membership in allowed is checked first, so an excluded candidate is logged and rejected
        // before the encoding and depth rules run.
        if (!allowed.contains(candidate)) {
            Logger.debug("DynamicRangeResolver", "Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + range + "\nCandidate dynamic range:\n  " + candidate);
            return false;
        }
        return isCompatible(range, candidate);
    }

    public static DynamicRange resolveFromCandidates(DynamicRange range, LinkedHashSet candidates, HashSet allowed) {
        // Returns the first candidate in the set's insertion order whose encoding is not 1 and
        // that passes both the constraint and compatibility checks, or null when none does. A
        // range whose own encoding is 1 skips the loop and always yields null.
        if (range.encoding != 1) {
            for (Object element : candidates) {
                DynamicRange candidate = (DynamicRange) element;
                // A null or not fully specified candidate throws, but only if it is reached before
                // a match is returned.
                Preconditions.checkNotNull("Fully specified DynamicRange cannot be null.", candidate);
                int candidateEncoding = candidate.encoding;
                Preconditions.checkState("Fully specified DynamicRange must have fully defined encoding.", candidate.isFullySpecified());
                if (candidateEncoding != 1 && isCompatibleWithConstraints(range, candidate, allowed)) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /**
     * Narrows the allowed set in place to its intersection with the constraints for range. The set must be
     * non-empty on entry. An empty constraint set leaves it unchanged.
     */
    public static void updateConstraints(HashSet allowed, DynamicRange range, ConstraintHolder holder) {
        Preconditions.checkState("Cannot update already-empty constraints.", !allowed.isEmpty());
        Set constraints = ((ConstraintProvider) holder.provider).getConstraints(range);
        if (constraints.isEmpty()) {
            return;
        }
        // This copy is taken before retainAll so the error message can show the set as it was.
        // When the intersection is empty, the allowed set is already emptied when the exception is thrown.
        HashSet existing = new HashSet(allowed);
        allowed.retainAll(constraints);
        if (allowed.isEmpty()) {
            String joined = TextUtils.join("\n  ", constraints);
            throw new IllegalArgumentException("Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " + range + "\nConstraints:\n  " + joined + "\nExisting constraints:\n  " + TextUtils.join("\n  ", existing));
        }
    }

    @Override
    public int getHeight() {
        int height;
        // Like every reader accessor, this holds the secondary lock, so it cannot interleave with
        // close or a listener change made on another thread.
        synchronized (this.secondary) {
            height = ((ImageReader) this.primary).getHeight();
        }
        return height;
    }

    @Override
    public void onStateUpdated(Object result) {
        // This path reads primary as the pending future and secondary as the capture use case, so
        // those slots must hold those types rather than the reader ones.
        PendingFuture future = (PendingFuture) this.primary;
        VideoCaptureUseCase useCase = (VideoCaptureUseCase) this.secondary;
        // A result from a future that is no longer the use case's pending update is ignored, and
        // state 3 is never overwritten. Otherwise flag true picks 1 and false picks 2; for example
        // flag false with state 1 sets state 2 and pushes 2 to the observable, while an unchanged
        // state notifies nobody.
        if (future == useCase.pendingUpdate) {
            int state = useCase.sourceState;
            if (state != 3) {
                int newState = this.flag ? 1 : 2;
                if (newState != state) {
                    useCase.sourceState = newState;
                    useCase.getStateObservable().setState(newState);
                }
            }
        }
    }

    @Override
    public int getWidth() {
        int width;
        synchronized (this.secondary) {
            width = ((ImageReader) this.primary).getWidth();
        }
        return width;
    }

    @Override
    public void close() {
        synchronized (this.secondary) {
            ((ImageReader) this.primary).close();
        }
    }

    @Override
    public ImageProxy acquireLatestImage() {
        synchronized (this.secondary) {
            Image image = null;
            // Only a RuntimeException with exactly this message is absorbed and turns into a null
            // result; any other exception propagates. A null image from the reader also yields
            // null rather than an empty proxy.
            try {
                image = ((ImageReader) this.primary).acquireLatestImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
            }
            if (image != null) {
                return new ImageProxyImpl(image);
            }
            return null;
        }
    }

    @Override
    public int getImageFormat() {
        int imageFormat;
        synchronized (this.secondary) {
            imageFormat = ((ImageReader) this.primary).getImageFormat();
        }
        return imageFormat;
    }

    @Override
    public void stopListening() {
        synchronized (this.secondary) {
            // flag true marks the listener as removed; passing null clears both the listener and
            // its handler on the reader.
            this.flag = true;
            ((ImageReader) this.primary).setOnImageAvailableListener(null, null);
        }
    }

    @Override
    public Surface getSurface() {
        Surface surface;
        synchronized (this.secondary) {
            surface = ((ImageReader) this.primary).getSurface();
        }
        return surface;
    }

    @Override
    public void onSurfaceUpdateComplete(Throwable error) {
        // Cancellation is dropped silently; every other error is only logged, never rethrown.
        if (error instanceof CancellationException) {
            return;
        }
        Logger.error("VideoCapture", "Surface update completed with unexpected exception", error);
    }

    @Override
    public void startListening(ImageListener listener, Executor executor) {
        synchronized (this.secondary) {
            // Images are signalled on the shared handler from HandlerProvider, and the adapter
            // forwards them to listener through executor; flag false marks listening as active.
            this.flag = false;
            ((ImageReader) this.primary).setOnImageAvailableListener(new ImageListenerAdapter(this, executor, listener), HandlerProvider.handler());
        }
    }

    @Override
    public int getMaxImages() {
        int maxImages;
        synchronized (this.secondary) {
            maxImages = ((ImageReader) this.primary).getMaxImages();
        }
        return maxImages;
    }

    @Override
    public ImageProxy acquireNextImage() {
        synchronized (this.secondary) {
            Image image = null;
            // Same error handling as acquireLatestImage: only the uninitialized-context error
            // becomes a null result.
            try {
                image = ((ImageReader) this.primary).acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
            }
            if (image != null) {
                return new ImageProxyImpl(image);
            }
            return null;
        }
    }

    public MediaRenderer[] buildRenderers(Handler handler, Session videoListener, Session audioListener, Session subtitleListener, Session metadataListener) {
        ArrayList list = new ArrayList<>();
        // In this mode primary is the Context, secondary the codec selector, and flag is passed to
        // both the video and audio renderers.
        Context context = (Context) this.primary;
        boolean enabled = this.flag;
        CodecSelector selector = (CodecSelector) this.secondary;
        list.add(new VideoTrackRenderer(context, selector, enabled, handler, videoListener));
        AudioSinkBuilder builder = new AudioSinkBuilder(context);
        // checkState rejects a builder that was already built; this one is fresh, so it passes and
        // is then marked built. Unset parts get defaults: a processor chain with no processors and
        // a default output provider.
        Assertions.checkState(!builder.built);
        builder.built = true;
        if (builder.processorChain == null) {
            builder.processorChain = new ProcessorChain(new AudioProcessor[0]);
        }
        if (builder.outputProvider == null) {
            builder.outputProvider = new OutputProvider(3, context);
        }
        AudioSink sink = new AudioSink(builder);
        list.add(new AudioTrackRenderer(context, selector, enabled, handler, audioListener, sink));
        // Subtitle and metadata renderers get the handler's looper; the returned array keeps the
        // insertion order video, audio, subtitle, metadata, motion, image.
        Looper looper = handler.getLooper();
        list.add(new SubtitleRenderer(subtitleListener, looper));
        Looper metadataLooper = handler.getLooper();
        list.add(new MetadataRenderer(metadataListener, metadataLooper));
        list.add(new MotionRenderer());
        list.add(new ImageRenderer(ImageDecoderFactory.DEFAULT));
        return (MediaRenderer[]) list.toArray(new MediaRenderer[0]);
    }

    public void performAttach() {
        s_2 owner = (SavedStateOwner) this.primary;
        u_2 lifecycle = owner.k();
        // Attaching throws unless the owner's state compares equal to INITIALIZED, matching the
        // message about the initialization stage.
        if (lifecycle.c != n_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.a(new Restarter(0, owner));
        SavedStateRegistry registry = (SavedStateRegistry) this.secondary;
        // A second attach of the same registry throws; on success flag is set so performRestore
        // does not attach again.
        if (registry.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        lifecycle.a(new Attacher(2, registry));
        registry.attached = true;
        this.flag = true;
    }

    public void performRestore(Bundle bundle) {
        // A restore without a prior attach performs the attach itself, which then requires the
        // owner to still be in its initialization stage.
        if (!this.flag) {
            performAttach();
        }
        u_2 lifecycle = ((SavedStateOwner) this.primary).k();
        // Restoring is refused once the owner has reached STARTED or any later state.
        if (lifecycle.c.compareTo(n_2.STARTED) >= 0) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + lifecycle.c);
        }
        SavedStateRegistry registry = (SavedStateRegistry) this.secondary;
        if (!registry.attached) {
            throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
        }
        if (registry.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // Only the nested bundle under the registry key is kept; a null bundle, or one without
        // that key, leaves restoredState null. restored is set even then, so any second restore
        // throws.
        registry.restoredState = bundle != null ? bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
        registry.restored = true;
    }

    public void performSave(Bundle bundle) {
        SavedStateRegistry registry = (SavedStateRegistry) this.secondary;
        // Entries still held from the restore are copied first, then each registered component
        // writes its bundle under its own key, so a component overrides a restored entry with the
        // same key.
        Bundle state = new Bundle();
        Bundle restored = registry.restoredState;
        if (restored != null) {
            state.putAll(restored);
        }
        ObserverMap components = registry.components;
        ObserverIterator iterator = new ObserverIterator(components);
        components.iterators.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            state.putBundle((String) entry.getKey(), ((Saveable) entry.getValue()).saveState());
        }
        // The outer key is written only when something was collected, so an empty registry leaves
        // the caller's bundle untouched.
        if (!state.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }

    public void unregisterReceiver() {
        EventReceiver receiver = (EventReceiver) this.secondary;
        Context context = (Context) this.primary;
        // flag marks the receiver as registered and is cleared afterwards, so a repeat call does
        // nothing instead of reaching Context.unregisterReceiver, which throws
        // IllegalArgumentException for a receiver that is not registered.
        if (this.flag) {
            context.unregisterReceiver(receiver);
            this.flag = false;
        }
    }

    public void enqueue(TaskCallback callback) {
        // Here primary is the monitor and must be non-null, since synchronizing on null throws
        // NullPointerException; the deque is created on first use.
        synchronized (this.primary) {
            if (this.secondary == null) {
                this.secondary = new ArrayDeque<>();
            }
            ((ArrayDeque) this.secondary).add(callback);
        }
    }

    // Runs queued callbacks until the queue is empty; only one caller drains at a time.
    public void drain(Task task) {
        synchronized (this.primary) {
            // A caller that finds no queue, or a drain already running, leaves at once; callbacks
            // it enqueued are picked up by the loop that is running.
            if (this.secondary == null || this.flag) {
                return;
            }
            this.flag = true;
        }
        while (true) {
            TaskCallback callback;
            synchronized (this.primary) {
                callback = (TaskCallback) ((ArrayDeque) this.secondary).poll();
                if (callback == null) {
                    this.flag = false;
                    return;
                }
            }
            // The callback runs outside the lock, so it may call enqueue itself. flag is cleared
            // only under the lock, at the moment the queue is seen empty, so a callback added just
            // before cannot be left unrun.
            callback.onComplete(task);
        }
    }

    /**
     * Leaves both slots null and flag false; primary and secondary must be set directly before
     * enqueue or onStateUpdated, which read them.
     */
    public ImageReaderHolder() {
    }

    public ImageReaderHolder(Options options) {
        // Options mode: primary holds the options and secondary a new Container, with flag left
        // false.
        this.primary = options;
        this.secondary = new Container();
    }

    public ImageReaderHolder(SavedStateOwner owner) {
        // Saved-state mode: primary is the owner, secondary a new registry, and flag stays false
        // until performAttach succeeds.
        this.primary = owner;
        this.secondary = new SavedStateRegistry();
    }
}
