/*
 * Parcelable holding a flag and two binders, written in the safe-parcel layout. Field 1 is the
 * boolean as a 4-byte int, field 2 is the binder behind the session interface, and field 3 is the
 * raw token. The incoming binder is wrapped into an AppEventDelegate on construction and unwrapped
 * again with asBinder when writing.
 */
package app.parcel3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelCreators;
import app.parcelio.ParcelWriter;
import app.safeparcel.SafeParcelBase;
import ads.client.AppEventDelegate;
import ads.client.ToolbarNavigationListener;

public final class Callbacks extends SafeParcelBase {
    public static final Parcelable.Creator<Callbacks> CREATOR = new ParcelCreators(20);
    public final boolean enabled;
    public final AppEventDelegate session;
    public final IBinder token;

    public Callbacks(boolean enabled, IBinder binder, IBinder token) {
        this.enabled = enabled;
        // A null binder leaves session null, which is written back as a null binder in field 2.
        this.session = binder != null ? ToolbarNavigationListener.fromBinder(binder) : null;
        this.token = token;
    }

    @Override // app.safeparcel.SafeParcelBase
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginObject must reach finishObject after every field has been
        // written.
        int header = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        IInterface delegate = this.session;
        ParcelWriter.writeBinder(parcel, 2, delegate == null ? null : delegate.asBinder());
        ParcelWriter.writeBinder(parcel, 3, this.token);
        ParcelWriter.finishObject(header, parcel);
    }
}
