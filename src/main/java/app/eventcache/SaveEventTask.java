package app.eventcache;

import android.content.ContentValues;
import android.text.TextUtils;

import events.db.EventsReportDatabase;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import ads.util.AdHelper;

/**
 * Stores one event in the database, queues it for upload, then tries an upload.
 */
public class SaveEventTask implements Runnable {
	public final UploadQueue manager;
	public final String event;

	public SaveEventTask(UploadQueue uploadQueue, String event) {
		this.manager = uploadQueue;
		this.event = event;
	}

	@Override
	public void run() {
		UploadQueue manager = this.manager;
		String event = this.event;
		Objects.requireNonNull(manager);
		// Null or empty events are dropped: neither stored nor queued.
		if (TextUtils.isEmpty(event)) {
			return;
		}
		EventsReportDatabase database = manager.database;
		ConcurrentLinkedQueue<UploadEvent> pendingEvents = manager.pendingEvents;
		// insert returns -1 on failure; the event is still queued with id 0, so it can be uploaded
		// and later deleted by its text.
		UploadEvent eventData = new UploadEvent(0, event);
		if (database != null) {
			// Locks the same instance as UploadListener.deleteEvents and LoadEventsTask, so an
			// insert never interleaves with a delete transaction or a load, and a load that reads
			// the new row finds it queued.
			synchronized (database) {
				try {
					database.getWritableDatabase();
					if (database.isDatabaseOpen()) {
						ContentValues values = new ContentValues(4);
						values.put("event", event);
						long uploadId = database.database.insert("events", null, values);
						eventData.id = uploadId == -1 ? 0 : uploadId;
					}
				} catch (Throwable e) {
					AdHelper.logReportThrowable("Exception while saving events: ", e);
				}
				pendingEvents.add(eventData);
			}
		} else {
			pendingEvents.add(eventData);
		}
		manager.tryUpload();
	}
}
