/*
 * Each call opens the record store, creating it if needed, and findRecord finds the key's record
 * by scanning every record. The call then reads or writes, and closes the store in finally. Both
 * public methods are synchronized, so a read and a write through this class never interleave.
 */
package com.selbelor.utilities.tools;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * Persistent key/value strings, kept in one record store named by the block
 * file given to MMITMainMidlet. Each record holds one key and its value.
 */
public class FileHandler {

	/**
	 * Returns the value stored under aKey, or aDefault.
	 */
	public static synchronized String ReadData(String aKey, String aDefault) {
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore(MMITMainMidlet.GetBlockFile(),
					true);
			int id = findRecord(store, aKey);
			if (id > 0) {
				DataInputStream in = new DataInputStream(
						new ByteArrayInputStream(store.getRecord(id)));
				// Skips the stored key to reach the value written after it.
				in.readUTF();
				return in.readUTF();
			}
		} catch (Exception e) {
		} finally {
			close(store);
		}
		// Any failure, including a record that cannot be read, ends here with the default.
		return aDefault;
	}

	/**
	 * Stores aValue under aKey, replacing any older value.
	 */
	public static synchronized void WriteData(String aKey, String aValue) {
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore(MMITMainMidlet.GetBlockFile(),
					true);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeUTF(aKey);
			out.writeUTF(aValue);
			byte[] data = bytes.toByteArray();
			int id = findRecord(store, aKey);
			// An existing key is overwritten in place, so a key never gets two records. Exceptions
			// are caught and ignored, so the caller gets no sign of a failed write.
			if (id > 0) {
				store.setRecord(id, data, 0, data.length);
			} else {
				store.addRecord(data, 0, data.length);
			}
		} catch (Exception e) {
		} finally {
			close(store);
		}
	}

	private static int findRecord(RecordStore aStore, String aKey)
			throws Exception {
		RecordEnumeration records = aStore.enumerateRecords(null, null, false);
		try {
			while (records.hasNextElement()) {
				int id = records.nextRecordId();
				DataInputStream in = new DataInputStream(
						new ByteArrayInputStream(aStore.getRecord(id)));
				if (aKey.equals(in.readUTF())) {
					return id;
				}
			}
		} finally {
			records.destroy();
		}
		// Record ids start at 1, so 0 means the key was not found.
		return 0;
	}

	private static void close(RecordStore aStore) {
		try {
			if (aStore != null) {
				aStore.closeRecordStore();
			}
		} catch (Exception e) {
		}
	}
}
