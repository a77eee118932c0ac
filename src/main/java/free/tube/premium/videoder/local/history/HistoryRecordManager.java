/*
 * Wraps the Room DAOs for stored streams and their watch history in RxJava types that run on the
 * io scheduler. getStreamStatistics turns Room's invalidation tracker into refresh signals and
 * runs the statistics query again for each one. The write methods run inside transactions, so a
 * lookup and the insert that depends on it happen as one step. A stream is stored once per service
 * id and URL. Its history row holds an access date and a view count.
 */
package free.tube.premium.videoder.local.history;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import free.tube.premium.videoder.database.AppDatabase;
import free.tube.premium.videoder.database.PlayTubeDatabase;
import free.tube.premium.videoder.database.stream.StreamStatisticsEntry;
import free.tube.premium.videoder.database.stream.dao.StreamDAO;
import free.tube.premium.videoder.database.stream.dao.StreamHistoryDAO;
import free.tube.premium.videoder.database.stream.model.StreamEntity;
import free.tube.premium.videoder.database.stream.model.StreamHistoryEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Reads and writes the stored streams and their watch history. Every query runs on
 * Schedulers.io().
 */
public class HistoryRecordManager {
    private final AppDatabase database;
    private final StreamDAO streamTable;
    private final StreamHistoryDAO streamHistoryTable;

    public HistoryRecordManager(final Context context) {
        database = PlayTubeDatabase.getInstance(context);
        // Both DAOs come from the same database, so database.runInTransaction covers calls on
        // either of them.
        streamTable = database.streamDAO();
        streamHistoryTable = database.streamHistoryDAO();
    }

    /**
     * Emits the streams that have a history, and again after each change to the streams or their
     * history, until cancelled.
     */
    public Flowable<List<StreamStatisticsEntry>> getStreamStatistics() {
        // Each true is only a signal to run the query again, and map ignores its value. With
        // LATEST backpressure, signals that arrive while a query is running collapse into one
        // pending signal, so a burst of changes causes at most one more query.
        return Flowable.<Boolean>create(emitter -> {
            // Watches both the stream table and the history table, so a change to either one runs
            // the query again.
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(
                    StreamEntity.STREAM_TABLE, StreamHistoryEntity.STREAM_HISTORY_TABLE) {
                @Override
                public void onInvalidated(@NonNull final Set<String> tables) {
                    emitter.onNext(true);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            // On cancel the observer is removed, so the tracker stops sending signals once there
            // are no subscribers.
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            // The first signal is sent directly, so a subscriber gets the current statistics at
            // once, without waiting for a change.
            emitter.onNext(true);
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(changed -> streamHistoryTable.getStatistics());
    }

    /**
     * Records count more views of the stream, now: its history's access date becomes now and its
     * count grows by count. A stream without history gets a history with that count.
     */
    public Completable viewedStreamHistory(final long streamId, final long count) {
        return Completable.fromAction(() -> database.runInTransaction(() -> {
            final Date now = new Date();
            // The update runs first. A result of 0 rows means the stream has no history yet, so a
            // new row is inserted with the same date and count. For example, a count of 1 on a
            // stream without history gives a history with count 1. The transaction makes the check
            // and the insert one step.
            if (streamHistoryTable.updateViewed(streamId, now, count) == 0) {
                streamHistoryTable.insert(new StreamHistoryEntity(streamId, now, count));
            }
        })).subscribeOn(Schedulers.io());
    }

    /** Emits the number of deleted history rows. The stream itself stays stored. */
    public Single<Integer> deleteStreamHistory(final long streamId) {
        return Single.fromCallable(() -> streamHistoryTable.deleteStreamHistory(streamId))
                .subscribeOn(Schedulers.io());
    }

    /** Emits the stored id of the stream, storing the stream first when it is absent. */
    public Maybe<Long> getStreamId(final StreamInfoItem item) {
        return Maybe.fromCallable(() -> database.runInTransaction(() -> {
            final Long streamId = streamTable.getStreamId(item.getServiceId(), item.getUrl());
            // Returns the stored id when the service id and URL are found. Otherwise it returns
            // the id that the insert gives the new row.
            return streamId != null ? streamId : streamTable.insert(new StreamEntity(item));
        })).subscribeOn(Schedulers.io());
    }

    /**
     * Stores a stream that is not stored yet, with a history of no views so that it is listed
     * among the notifications. Emits its new id, or nothing when the stream was stored before.
     */
    public Maybe<Long> addNewStream(final StreamInfoItem item) {
        return Maybe.fromCallable(() -> database.runInTransaction(() -> {
            if (streamTable.getStreamId(item.getServiceId(), item.getUrl()) != null) {
                // Maybe.fromCallable completes without a value on a null result, so a stream that
                // is already stored gives no id.
                return null;
            }
            final long streamId = streamTable.insert(new StreamEntity(item));
            // The history starts at zero views with the current date. viewedStreamHistory later
            // updates this same row instead of inserting a new one.
            streamHistoryTable.insert(new StreamHistoryEntity(streamId, new Date(), 0));
            return streamId;
        })).subscribeOn(Schedulers.io());
    }
}
