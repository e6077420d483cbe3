/*
 * Carries an MMKV instance's mmap id, two ashmem file descriptors and an optional crypt key
 * through a Parcel. writeToParcel writes the id, then wraps each raw descriptor with
 * ParcelFileDescriptor.fromFd and writes it, then writes the key. CREATOR reads the fields back in
 * the same order and detaches the raw descriptors into a new handle.
 */
package app.mmkv;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

public final class MmkvHandle implements Parcelable {
    public static final Creator<MmkvHandle> CREATOR = new Creator<MmkvHandle>() {
        @Override // android.os.Parcelable.Creator
        public MmkvHandle createFromParcel(Parcel in) {
            String mmapId = in.readString();
            ParcelFileDescriptor fd = ParcelFileDescriptor.CREATOR.createFromParcel(in);
            ParcelFileDescriptor metaFd = ParcelFileDescriptor.CREATOR.createFromParcel(in);
            String cryptKey = in.readString();
            // If either descriptor is missing, the creator returns null instead of a handle, so
            // callers must expect a null result.
            if (fd == null || metaFd == null) {
                return null;
            }
            // detachFd takes the raw descriptor out of its wrapper, so later closing the wrapper
            // does not close it; the new handle then owns both descriptors.
            return new MmkvHandle(mmapId, fd.detachFd(), metaFd.detachFd(), cryptKey);
        }

        @Override // android.os.Parcelable.Creator
        public MmkvHandle[] newArray(int size) {
            return new MmkvHandle[size];
        }
    };
    /**
     * Stays -1 until a constructor sets it, and -1 is never a valid descriptor.
     */
    public int ashmemFd = -1;
    public int ashmemMetaFd = -1;
    public String cryptKey = null;
    public final String mmapId;

    public MmkvHandle(MMKV mkv) {
        this.mmapId = mkv.mmapID();
        this.ashmemFd = mkv.ashmemFD();
        this.ashmemMetaFd = mkv.ashmemMetaFD();
        this.cryptKey = mkv.cryptKey();
    }

    public MmkvHandle(String mmapId, int fd, int metaFd, String cryptKey) {
        this.mmapId = mmapId;
        this.ashmemFd = fd;
        this.ashmemMetaFd = metaFd;
        this.cryptKey = cryptKey;
    }

    @Override
    public int describeContents() {
        // 1 is Parcelable.CONTENTS_FILE_DESCRIPTOR, which marks that the parcel holds file
        // descriptors.
        return 1;
    }

    @Override
    public void writeToParcel(Parcel pout, int flags) {
        try {
            pout.writeString(this.mmapId);
            ParcelFileDescriptor fd = ParcelFileDescriptor.fromFd(this.ashmemFd);
            ParcelFileDescriptor metaFd = ParcelFileDescriptor.fromFd(this.ashmemMetaFd);
            // fromFd duplicates the descriptor. Flag 1 (PARCELABLE_WRITE_RETURN_VALUE) makes the
            // wrapper close that duplicate after writing, so this handle's own descriptors stay
            // open.
            fd.writeToParcel(pout, flags | 1);
            metaFd.writeToParcel(pout, flags | 1);
            if (this.cryptKey != null) {
                pout.writeString(this.cryptKey);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
