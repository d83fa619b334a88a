package app.parcel2;

import android.app.PendingIntent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;

import reader.ParcelReader;
import writer.ParcelWriter;

import location.ActivityList;
import location.FeatureFlags;
import location.IntPair;
import location.IntentBatch;
import location.ListPayload;
import location.LocationSettings;
import location.LocationUpdate;
import location.NameTriple;
import location.PairList;
import location.RequestBatch;
import location.StatusResult;
import location.TimeWindow;

import options.Callbacks;
import options.Flag;

import records.Account2;
import records.BundleHolder;
import records.DataPacket;
import records.Entry;
import records.Extras;
import records.ListWrapper;
import records.Record;
import records.Settings;
import records.Sheet;
import records.Timing;

/**
 * One {@link Parcelable.Creator} serving several parcelable classes; the
 * class it reads and the arrays it makes are chosen by {@code type}.
 */
public final class ParcelCreators implements Parcelable.Creator {

    public final int type;

    public ParcelCreators(int type) {
        this.type = type;
    }

    /**
     * Writes a {@link Record} into the parcel as one object with fields 2 to 5.
     */
    public static void write(Record record, Parcel dest, int flags) {
        // 20293 is the header id of a whole object
        int start = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeString(dest, 2, record.bucket, false);
        ParcelWriter.writeParcelable(dest, 3, record.content, flags, false);
        ParcelWriter.writeString(dest, 4, record.flags, false);
        {
            long time = record.timestamp;
            ParcelWriter.writeHeader(dest, 5, 8);
            dest.writeLong(time);
        }
        ParcelWriter.finishObject(start, dest);
    }

    /**
     * Reads the object selected by {@code type} from the parcel.
     */
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        switch (type) {
            case 0: {
                int end = ParcelReader.readHeader(parcel);
                Integer integer = null;
                Double decimal = null;
                Uri uri = null;
                ArrayList items = null;
                ArrayList descriptors = null;
                Attachment clientAttachmentResolutionInfo = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            integer = ParcelReader.readInteger(fieldHeader, parcel);
                            break;
                        case '\u0003':
                            decimal = ParcelReader.readDouble(fieldHeader, parcel);
                            break;
                        case '\u0004':
                            uri = (Uri) ParcelReader.readParcelable(parcel, fieldHeader, Uri.CREATOR);
                            break;
                        case '\u0005':
                            items = ParcelReader.readTypedList(parcel, fieldHeader, Item.CREATOR);
                            break;
                        case '\u0006':
                            descriptors = ParcelReader.readTypedList(parcel, fieldHeader, Descriptor.CREATOR);
                            break;
                        case '\u0007':
                            clientAttachmentResolutionInfo = (Attachment) ParcelReader.readParcelable(parcel, fieldHeader, Attachment.CREATOR);
                            break;
                        case '\b':
                            name = ParcelReader.readString(fieldHeader, parcel);
                            break;
                        default:
                            ParcelReader.skipField(fieldHeader, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new RegisterRequestParams(integer, decimal, uri, items, descriptors, clientAttachmentResolutionInfo, name);
            }
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                Header header = null;
                String text = null;
                String otherText = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0002') {
                        header = (Header) ParcelReader.readParcelable(parcel, fieldHeader, Header.CREATOR);
                    } else if (fieldId == '\u0003') {
                        text = ParcelReader.readString(fieldHeader, parcel);
                    } else if (fieldId != '\u0004') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        otherText = ParcelReader.readString(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Descriptor(header, text, otherText);
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                Integer integer = null;
                Double decimal = null;
                Uri uri = null;
                byte[] bytes = null;
                ArrayList descriptors = null;
                Attachment clientAttachmentResolutionInfo2 = null;
                String name2 = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            integer = ParcelReader.readInteger(fieldHeader, parcel);
                            break;
                        case '\u0003':
                            decimal = ParcelReader.readDouble(fieldHeader, parcel);
                            break;
                        case '\u0004':
                            uri = (Uri) ParcelReader.readParcelable(parcel, fieldHeader, Uri.CREATOR);
                            break;
                        case '\u0005':
                            bytes = ParcelReader.readByteArray(fieldHeader, parcel);
                            break;
                        case '\u0006':
                            descriptors = ParcelReader.readTypedList(parcel, fieldHeader, Descriptor.CREATOR);
                            break;
                        case '\u0007':
                            clientAttachmentResolutionInfo2 = (Attachment) ParcelReader.readParcelable(parcel, fieldHeader, Attachment.CREATOR);
                            break;
                        case '\b':
                            name2 = ParcelReader.readString(fieldHeader, parcel);
                            break;
                        default:
                            ParcelReader.skipField(fieldHeader, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new SignRequestParams(integer, decimal, uri, bytes, descriptors, clientAttachmentResolutionInfo2, name2);
            }
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                String text = "";
                int code = 0;
                ArrayList items = null;
                String extra = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        items = ParcelReader.readTypedList(parcel, fieldHeader, zzbe.CREATOR);
                    } else if (fieldId == '\u0002') {
                        code = ParcelReader.readInt(fieldHeader, parcel);
                    } else if (fieldId != '\u0003') {
                        if (fieldId != '\u0004') {
                            ParcelReader.skipField(fieldHeader, parcel);
                        } else {
                            extra = ParcelReader.readString(fieldHeader, parcel);
                        }
                    } else {
                        text = ParcelReader.readString(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ListPayload(items, code, text, extra);
            }
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                int code = 1000;
                long elapsed = 0;
                TimeWindow[] windows = null;
                int firstStatus = 1;
                int secondStatus = 1;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        firstStatus = ParcelReader.readInt(fieldHeader, parcel);
                    } else if (fieldId == '\u0002') {
                        secondStatus = ParcelReader.readInt(fieldHeader, parcel);
                    } else if (fieldId == '\u0003') {
                        elapsed = ParcelReader.readLong(fieldHeader, parcel);
                    } else if (fieldId == '\u0004') {
                        code = ParcelReader.readInt(fieldHeader, parcel);
                    } else if (fieldId != '\u0005') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        windows = (TimeWindow[]) ParcelReader.readTypedArray(parcel, fieldHeader, TimeWindow.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                LocationAvailability locationAvailability = new LocationAvailability();
                locationAvailability.d = code;
                locationAvailability.a = firstStatus;
                locationAvailability.b = secondStatus;
                locationAvailability.c = elapsed;
                locationAvailability.e = windows;
                return locationAvailability;
            }
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                int mode = 102;
                long longInterval = 3600000;
                long shortInterval = 600000;
                boolean firstFlag = false;
                long waitTime = 0;
                float distance = 0.0f;
                int limit = Integer.MAX_VALUE;
                long maxTime = Long.MAX_VALUE;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            mode = ParcelReader.readInt(fieldHeader, parcel);
                            break;
                        case '\u0002':
                            longInterval = ParcelReader.readLong(fieldHeader, parcel);
                            break;
                        case '\u0003':
                            shortInterval = ParcelReader.readLong(fieldHeader, parcel);
                            break;
                        case '\u0004':
                            firstFlag = ParcelReader.readBoolean(fieldHeader, parcel);
                            break;
                        case '\u0005':
                            maxTime = ParcelReader.readLong(fieldHeader, parcel);
                            break;
                        case '\u0006':
                            limit = ParcelReader.readInt(fieldHeader, parcel);
                            break;
                        case '\u0007':
                            distance = ParcelReader.readFloat(fieldHeader, parcel);
                            break;
                        case '\b':
                            waitTime = ParcelReader.readLong(fieldHeader, parcel);
                            break;
                        case '\t':
                            secondFlag = ParcelReader.readBoolean(fieldHeader, parcel);
                            break;
                        default:
                            ParcelReader.skipField(fieldHeader, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.a = mode;
                locationRequest.b = longInterval;
                locationRequest.c = shortInterval;
                locationRequest.d = firstFlag;
                locationRequest.e = maxTime;
                locationRequest.f = limit;
                locationRequest.v = distance;
                locationRequest.w = waitTime;
                locationRequest.x = secondFlag;
                return locationRequest;
            }
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                List list = LocationResult.b;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    if ((char) fieldHeader != '\u0001') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        list = ParcelReader.readTypedList(parcel, fieldHeader, Location.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LocationResult(list);
            }
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                String first = "";
                String second = first;
                String third = second;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        second = ParcelReader.readString(fieldHeader, parcel);
                    } else if (fieldId != '\u0002') {
                        if (fieldId != '\u0005') {
                            ParcelReader.skipField(fieldHeader, parcel);
                        } else {
                            first = ParcelReader.readString(fieldHeader, parcel);
                        }
                    } else {
                        third = ParcelReader.readString(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new NameTriple(first, second, third);
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList requests = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                NameTriple data = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        requests = ParcelReader.readTypedList(parcel, fieldHeader, LocationRequest.CREATOR);
                    } else if (fieldId == '\u0002') {
                        firstFlag = ParcelReader.readBoolean(fieldHeader, parcel);
                    } else if (fieldId == '\u0003') {
                        secondFlag = ParcelReader.readBoolean(fieldHeader, parcel);
                    } else if (fieldId != '\u0005') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        data = (NameTriple) ParcelReader.readParcelable(parcel, fieldHeader, NameTriple.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new RequestBatch(requests, firstFlag, secondFlag, data);
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                Status status = null;
                FeatureFlags enabledFeatures2 = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        status = (Status) ParcelReader.readParcelable(parcel, fieldHeader, Status.CREATOR);
                    } else if (fieldId != '\u0002') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        enabledFeatures2 = (FeatureFlags) ParcelReader.readParcelable(parcel, fieldHeader, FeatureFlags.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new StatusResult(status, enabledFeatures2);
            }
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                boolean first = false;
                boolean second = false;
                boolean third = false;
                boolean fourth = false;
                boolean fifth = false;
                boolean sixth = false;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            first = ParcelReader.readBoolean(fieldHeader, parcel);
                            break;
                        case '\u0002':
                            second = ParcelReader.readBoolean(fieldHeader, parcel);
                            break;
                        case '\u0003':
                            third = ParcelReader.readBoolean(fieldHeader, parcel);
                            break;
                        case '\u0004':
                            fourth = ParcelReader.readBoolean(fieldHeader, parcel);
                            break;
                        case '\u0005':
                            fifth = ParcelReader.readBoolean(fieldHeader, parcel);
                            break;
                        case '\u0006':
                            sixth = ParcelReader.readBoolean(fieldHeader, parcel);
                            break;
                        default:
                            ParcelReader.skipField(fieldHeader, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new FeatureFlags(first, second, third, fourth, fifth, sixth);
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                int firstCode = 1;
                int secondCode = 1;
                long startTime = -1;
                long endTime = -1;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        firstCode = ParcelReader.readInt(fieldHeader, parcel);
                    } else if (fieldId == '\u0002') {
                        secondCode = ParcelReader.readInt(fieldHeader, parcel);
                    } else if (fieldId == '\u0003') {
                        startTime = ParcelReader.readLong(fieldHeader, parcel);
                    } else if (fieldId != '\u0004') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        endTime = ParcelReader.readLong(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new TimeWindow(startTime, firstCode, secondCode, endTime);
            }
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                String text = "";
                ArrayList values = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        values = ParcelReader.readStringList(fieldHeader, parcel);
                    } else if (fieldId == '\u0002') {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, fieldHeader, PendingIntent.CREATOR);
                    } else if (fieldId != '\u0003') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        text = ParcelReader.readString(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new IntentBatch(values, pendingIntent, text);
            }
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList settings = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        settings = ParcelReader.readTypedList(parcel, fieldHeader, LocationSettings.CREATOR);
                    } else if (fieldId != '\u0002') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        code = ParcelReader.readInt(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ActivityList(settings, code);
            }
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        first = ParcelReader.readInt(fieldHeader, parcel);
                    } else if (fieldId == '\u0002') {
                        second = ParcelReader.readInt(fieldHeader, parcel);
                    } else if (fieldId == '\u0003') {
                        third = ParcelReader.readInt(fieldHeader, parcel);
                    } else if (fieldId != '\u0004') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        fourth = ParcelReader.readInt(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LocationSettings(first, second, third, fourth);
            }
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        first = ParcelReader.readInt(fieldHeader, parcel);
                    } else if (fieldId != '\u0002') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        second = ParcelReader.readInt(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new IntPair(first, second);
            }
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList pairs = null;
                String text = null;
                ArrayList others = null;
                String extra = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        pairs = ParcelReader.readTypedList(parcel, fieldHeader, IntPair.CREATOR);
                    } else if (fieldId == '\u0002') {
                        text = ParcelReader.readString(fieldHeader, parcel);
                    } else if (fieldId == '\u0003') {
                        others = ParcelReader.readTypedList(parcel, fieldHeader, com.google.android.gms.common.internal.g.CREATOR);
                    } else if (fieldId != '\u0004') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        extra = ParcelReader.readString(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new PairList(pairs, text, others, extra);
            }
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                boolean enabled = true;
                long interval = 50;
                float distance = 0.0f;
                long maxTime = Long.MAX_VALUE;
                int limit = Integer.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        enabled = ParcelReader.readBoolean(fieldHeader, parcel);
                    } else if (fieldId == '\u0002') {
                        interval = ParcelReader.readLong(fieldHeader, parcel);
                    } else if (fieldId == '\u0003') {
                        distance = ParcelReader.readFloat(fieldHeader, parcel);
                    } else if (fieldId == '\u0004') {
                        maxTime = ParcelReader.readLong(fieldHeader, parcel);
                    } else if (fieldId != '\u0005') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        limit = ParcelReader.readInt(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LocationUpdate(enabled, interval, distance, maxTime, limit);
            }
            case 18:
                return new pl.droidsonroids.gif.d_2(parcel);
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    if ((char) fieldHeader != '\u0001') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        value = ParcelReader.readBoolean(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Flag(value);
            }
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                IBinder primaryBinder = null;
                boolean enabled = false;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        enabled = ParcelReader.readBoolean(fieldHeader, parcel);
                    } else if (fieldId == '\u0002') {
                        primaryBinder = ParcelReader.readBinder(fieldHeader, parcel);
                    } else if (fieldId != '\u0003') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        binder = ParcelReader.readBinder(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Callbacks(enabled, primaryBinder, binder);
            }
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                long first = 0;
                long second = 0;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        first = ParcelReader.readLong(fieldHeader, parcel);
                    } else if (fieldId == '\u0002') {
                        code = ParcelReader.readInt(fieldHeader, parcel);
                    } else if (fieldId != '\u0003') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        second = ParcelReader.readLong(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Timing(first, code, second);
            }
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                String resolverSid = null;
                String sboxSid = null;
                Account2 account = null;
                String appName = null;
                Record sboxSettings2 = null;
                Record appSandboxSettings = null;
                Record processSandboxSettings = null;
                long enterRetryInterval = 0;
                long uploadRetryInterval = 0;
                long accountCheckInterval = 0;
                boolean useNhs = false;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            resolverSid = ParcelReader.readString(fieldHeader, parcel);
                            break;
                        case '\u0003':
                            sboxSid = ParcelReader.readString(fieldHeader, parcel);
                            break;
                        case '\u0004':
                            account = (Account2) ParcelReader.readParcelable(parcel, fieldHeader, Account2.CREATOR);
                            break;
                        case '\u0005':
                            enterRetryInterval = ParcelReader.readLong(fieldHeader, parcel);
                            break;
                        case '\u0006':
                            useNhs = ParcelReader.readBoolean(fieldHeader, parcel);
                            break;
                        case '\u0007':
                            appName = ParcelReader.readString(fieldHeader, parcel);
                            break;
                        case '\b':
                            sboxSettings2 = (Record) ParcelReader.readParcelable(parcel, fieldHeader, Record.CREATOR);
                            break;
                        case '\t':
                            uploadRetryInterval = ParcelReader.readLong(fieldHeader, parcel);
                            break;
                        case '\n':
                            appSandboxSettings = (Record) ParcelReader.readParcelable(parcel, fieldHeader, Record.CREATOR);
                            break;
                        case '\u000b':
                            accountCheckInterval = ParcelReader.readLong(fieldHeader, parcel);
                            break;
                        case '\f':
                            processSandboxSettings = (Record) ParcelReader.readParcelable(parcel, fieldHeader, Record.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(fieldHeader, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Settings(resolverSid, sboxSid, account, enterRetryInterval, useNhs, appName, sboxSettings2, uploadRetryInterval, appSandboxSettings, accountCheckInterval, processSandboxSettings);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                Bundle metadata2 = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    if ((char) fieldHeader != '\u0001') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        metadata2 = ParcelReader.readBundle(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Extras(metadata2);
            }
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                Bundle spape = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    if ((char) fieldHeader != '\u0002') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        spape = ParcelReader.readBundle(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BundleHolder(spape);
            }
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                long timestamp = 0;
                String bucket = null;
                BundleHolder content = null;
                String flags = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0002') {
                        bucket = ParcelReader.readString(fieldHeader, parcel);
                    } else if (fieldId == '\u0003') {
                        content = (BundleHolder) ParcelReader.readParcelable(parcel, fieldHeader, BundleHolder.CREATOR);
                    } else if (fieldId == '\u0004') {
                        flags = ParcelReader.readString(fieldHeader, parcel);
                    } else if (fieldId != '\u0005') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        timestamp = ParcelReader.readLong(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Record(bucket, content, flags, timestamp);
            }
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                String flags2 = null;
                int code = 0;
                long comparedSize = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId == '\u0001') {
                        flags2 = ParcelReader.readString(fieldHeader, parcel);
                    } else if (fieldId == '\u0002') {
                        comparedSize = ParcelReader.readLong(fieldHeader, parcel);
                    } else if (fieldId != '\u0003') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        code = ParcelReader.readInt(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Entry(flags2, comparedSize, code);
            }
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                byte[] requestBody = null;
                String contentType = null;
                Bundle headers = null;
                String url = null;
                long timestamp = 0;
                long retryCount = 0;
                int priority = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            timestamp = ParcelReader.readLong(fieldHeader, parcel);
                            break;
                        case '\u0002':
                            requestBody = ParcelReader.readByteArray(fieldHeader, parcel);
                            break;
                        case '\u0003':
                            contentType = ParcelReader.readString(fieldHeader, parcel);
                            break;
                        case '\u0004':
                            headers = ParcelReader.readBundle(fieldHeader, parcel);
                            break;
                        case '\u0005':
                            priority = ParcelReader.readInt(fieldHeader, parcel);
                            break;
                        case '\u0006':
                            retryCount = ParcelReader.readLong(fieldHeader, parcel);
                            break;
                        case '\u0007':
                            url = ParcelReader.readString(fieldHeader, parcel);
                            break;
                        default:
                            ParcelReader.skipField(fieldHeader, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new DataPacket(timestamp, requestBody, contentType, headers, priority, retryCount, url);
            }
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList is = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    if ((char) fieldHeader != '\u0001') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        is = ParcelReader.readIntegerList(fieldHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Sheet(is);
            }
            default: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList content2 = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    if ((char) fieldHeader != '\u0001') {
                        ParcelReader.skipField(fieldHeader, parcel);
                    } else {
                        content2 = ParcelReader.readTypedList(parcel, fieldHeader, DataPacket.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ListWrapper(content2);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new RegisterRequestParams[i];
            case 1:
                return new Descriptor[i];
            case 2:
                return new SignRequestParams[i];
            case 3:
                return new ListPayload[i];
            case 4:
                return new LocationAvailability[i];
            case 5:
                return new LocationRequest[i];
            case 6:
                return new LocationResult[i];
            case 7:
                return new NameTriple[i];
            case 8:
                return new RequestBatch[i];
            case 9:
                return new StatusResult[i];
            case 10:
                return new FeatureFlags[i];
            case 11:
                return new TimeWindow[i];
            case 12:
                return new IntentBatch[i];
            case 13:
                return new ActivityList[i];
            case 14:
                return new LocationSettings[i];
            case 15:
                return new IntPair[i];
            case 16:
                return new PairList[i];
            case 17:
                return new LocationUpdate[i];
            case 18:
                return new pl.droidsonroids.gif.d_2[i];
            case 19:
                return new Flag[i];
            case 20:
                return new Callbacks[i];
            case 21:
                return new Timing[i];
            case 22:
                return new Settings[i];
            case 23:
                return new Extras[i];
            case 24:
                return new BundleHolder[i];
            case 25:
                return new Record[i];
            case 26:
                return new Entry[i];
            case 27:
                return new DataPacket[i];
            case 28:
                return new Sheet[i];
            default:
                return new ListWrapper[i];
        }
    }
}
