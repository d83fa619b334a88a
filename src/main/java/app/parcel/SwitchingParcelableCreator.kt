/*
 * Turns parcel bytes back into objects of many Parcelable classes through one Parcelable.Creator,
 * with the integer type choosing the class in both createFromParcel and newArray. Types 1 to 7 and
 * 9 to 23 use a tagged layout: ParcelReader.validateHeader gives an end position, and fields up to
 * it are each a header int plus a value, taken in any order and matched by the low 16 bits of the
 * header. Unknown field ids are skipped and missing ones keep their local defaults. Types 0, 8, 24
 * to 28 and the fallback read plain values in a fixed order. The companion writeGetServiceRequest
 * emits the tagged layout that type 23 reads back, field number for field number.
 */
package app.parcel

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import app.dispatch2.DispatchResult
import app.reader.ParcelReader
import writer.ParcelWriter
import result.ActivityResult
import blockstore.KeyedBytes
import blockstore.FlaggedListA
import blockstore.FlaggedListB
import blockstore.BundleList
import blockstore.KeyedBytesFlag
import holder.ParcelIntHolder
import bundle.BundleWrapper
import service.PendingResult
import service.FeatureInfo
import service.ServiceConfig
import service.ServiceStatus
import service.ServiceSession
import item.ParcelableItem
import state.ParcelState

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.common.internal.ConnectionInfo
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration
import com.google.android.gms.common.internal.GetServiceRequest
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.ResolveAccountRequest
import com.google.android.gms.common.internal.ResolveAccountResponse
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.Month
import com.google.android.material.timepicker.TimeModel

import java.util.ArrayList

/**
 * Creator shared by several parcelable classes; [type] selects which class is read or allocated.
 */
class SwitchingParcelableCreator(@JvmField val type: Int) : Parcelable.Creator<Any>
{
    /**
     * Holds the one writer in this class; it produces the field numbering that case 23 of
     * createFromParcel consumes, so both sides must change together.
     */
    companion object {
        @JvmStatic
        fun writeGetServiceRequest(request: GetServiceRequest, parcel: Parcel, i:Int) {
            // The value from beginHeader is kept until finishHeader at the end; every field of
            // this request has to be written between those two calls.
            val beginObjHeader = ParcelWriter.beginHeader(20293, parcel)
            val versionCode = request.a
            // Int fields are written as a header call carrying the field number, then the raw int;
            // field 1 here is what case 23 reads into version.
            ParcelWriter.writeHeader(parcel, 1, 4)
            parcel.writeInt(versionCode)
            val common_type = request.b
            ParcelWriter.writeHeader(parcel, 2, 4)
            parcel.writeInt(common_type)
            val grantedAccess = request.c
            ParcelWriter.writeHeader(parcel, 3, 4)
            parcel.writeInt(grantedAccess)
            ParcelWriter.writeString(parcel, 4, request.d, false)
            // Field 5 carries request.e as a binder, which case 23 reads back with
            // ParcelReader.readBinder.
            ParcelWriter.writeBinder(parcel, 5, request.e)
            // Field 6 is a typed array written with the caller's flags i; case 23 reads it with
            // Scope.CREATOR.
            ParcelWriter.writeTypedArray(parcel, 6, request.f, i)
            ParcelWriter.writeBundle(parcel, 7, request.v, false)
            ParcelWriter.writeParcelable(parcel, 8, request.w, i, false)
            // Field 9 is never written; a reader meeting an id of 9 would route it to skipField
            // like any unknown id.
            ParcelWriter.writeTypedArray(parcel, 10, request.x, i)
            ParcelWriter.writeTypedArray(parcel, 11, request.y, i)
            val firstSyncRequest = request.z
            ParcelWriter.writeHeader(parcel, 12, 4)
            // Booleans go out as ints, 1 for true and 0 for false; for example, z true writes 1
            // under field 12, which case 23 reads with readBoolean into bt2.
            parcel.writeInt(if (firstSyncRequest) 1 else 0)
            val assignedDeviceId = request.A
            ParcelWriter.writeHeader(parcel, 13, 4)
            parcel.writeInt(assignedDeviceId)
            val attributionTagsSkipped = request.B
            ParcelWriter.writeHeader(parcel, 14, 4)
            parcel.writeInt(if (attributionTagsSkipped) 1 else 0)
            ParcelWriter.writeString(parcel, 15, request.C, false)
            // Closes the object begun by beginHeader; it must stay the last write so the header
            // covers fields 1 to 15.
            ParcelWriter.finishHeader(beginObjHeader, parcel)
        }
    }


    /**
     * Allocates an all-null array of the class chosen by type, for example type 26 with size 3
     * gives a three-slot Month array. The cast to Array<Any?> succeeds at run time because each
     * branch yields a Java object array, which is a subtype of Object[].
     */
    override fun newArray(size: Int): Array<Any?> {
        // The type numbers here must name the same class as the matching branch of
        // createFromParcel, or arrays and elements would disagree.
        return when(this.type)
        {
            28 -> arrayOfNulls<ParcelState>(size)
            27 -> arrayOfNulls<TimeModel>(size)
            26 -> arrayOfNulls<Month>(size)
            25 -> arrayOfNulls<DateValidatorPointForward>(size)
            24 -> arrayOfNulls<CalendarConstraints>(size)
            23 -> arrayOfNulls<GetServiceRequest>(size)
            22 -> arrayOfNulls<ConnectionTelemetryConfiguration>(size)
            21 -> arrayOfNulls<ConnectionInfo>(size)
            20 -> arrayOfNulls<RootTelemetryConfiguration>(size)
            19 -> arrayOfNulls<ResolveAccountResponse>(size)
            18 -> arrayOfNulls<ResolveAccountRequest>(size)
            17 -> arrayOfNulls<MethodInvocation>(size)
            16 -> arrayOfNulls<TelemetryData>(size)
            15 -> arrayOfNulls<ClientIdentity>(size)
            14 -> arrayOfNulls<ServiceSession>(size)
            13 -> arrayOfNulls<ServiceStatus>(size)
            12 -> arrayOfNulls<ServiceConfig>(size)
            11 -> arrayOfNulls<FeatureInfo>(size)
            10 -> arrayOfNulls<PendingResult>(size)
            9 -> arrayOfNulls<BundleWrapper>(size)
            8 -> arrayOfNulls<ParcelIntHolder>(size)
            7 -> arrayOfNulls<KeyedBytesFlag>(size)
            6 -> arrayOfNulls<BundleList>(size)
            5 -> arrayOfNulls<FlaggedListB>(size)
            4 -> arrayOfNulls<FlaggedListA>(size)
            3 -> arrayOfNulls<KeyedBytes>(size)
            2 -> arrayOfNulls<SignInConfiguration>(size)
            1 -> arrayOfNulls<DispatchResult>(size)
            // Case 0 uses CompareFirstCheckListener; the else after it covers every other value,
            // including negatives and anything above 28, with ActivityResult, matching the else of
            // createFromParcel.
            0 -> arrayOfNulls<CompareFirstCheckListener>(size)
            else -> arrayOfNulls<ActivityResult>(size)
        } as Array<Any?>
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position after it,
     * so nested or following reads start in the right place.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when(this.type) {
            // Plain layout with no header: an int first, then a parcelable, in that exact order.
            0 -> {
                CompareFirstCheckListener().apply {
                    this.value = parcel.readInt()
                    // The class loader of CompareFirstCheckListener is the one used to resolve the
                    // class of the nested item.
                    this.item = parcel.readParcelable<ParcelableItem>(CompareFirstCheckListener::class.java.getClassLoader())
                }
            }
            1 -> {
                // validateHeader returns the data position where this object ends; the loop below
                // stops there.
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                // Locals start at their defaults, so a field absent from the parcel gives 0, 0 and
                // a null bundle.
                var resultCode = 0
                var status = 0
                var extra: Bundle? = null
                // Fields may arrive in any order; if an id repeats, the later value overwrites the
                // earlier one.
                while (parcel.dataPosition() < parcelObjectEnd) {
                    // Each field starts with a header int that is passed whole to the ParcelReader
                    // call that reads the value.
                    val parcelItemChar = parcel.readInt()
                    // toChar().code keeps only the low 16 bits of the header as the field id, for
                    // example header 0x00040002 gives 2 and selects status; the upper bits play no
                    // part in the choice.
                    when (parcelItemChar.toChar().code) {
                        1 -> resultCode = ParcelReader.readInt(parcelItemChar, parcel)
                        2 -> status = ParcelReader.readInt(parcelItemChar, parcel)
                        3 -> extra = ParcelReader.readBundle(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                // After the loop, the end position goes back to ensureAtEnd, which is handed both
                // it and the parcel once every field is consumed.
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // Argument order follows field ids 1, 2, 3.
                DispatchResult(resultCode, status, extra)
            }
            2 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var email: String? = null
                var signInOptions: GoogleSignInOptions? = null
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        // Only ids 2 and 5 are read; any other id, including 1, 3 and 4, goes to
                        // skipField.
                        2 -> email = ParcelReader.readString(parcelItemChar, parcel)
                        // The nested options object is built by GoogleSignInOptions.CREATOR and
                        // cast to the nullable type, so an absent field leaves signInOptions null.
                        5 -> signInOptions =
                            ParcelReader.readParcelable(parcel, parcelItemChar, GoogleSignInOptions.CREATOR) as GoogleSignInOptions?
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                SignInConfiguration(email, signInOptions)
            }
            3 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var str: String? = null
                var bt: ByteArray? = null
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        // Field 1 is the byte array and field 2 the string, but KeyedBytes
                        // receives the string first.
                        1 -> bt = ParcelReader.readByteArray(parcelItemChar, parcel)
                        2 -> str = ParcelReader.readString(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                KeyedBytes(str, bt)
            }
            4 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var list: ArrayList<*>? = null
                // The flag stays false unless field 2 is present.
                var bt = false
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar: Int = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> list = ParcelReader.readList(parcelItemChar, parcel)
                        2 -> bt = ParcelReader.readBoolean(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                FlaggedListA(list, bt)
            }
            // Same layout as case 4 (list at 1, flag at 2); only the class built at the end
            // differs.
            5 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var list: ArrayList<*>? = null
                var bt = false
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> list = ParcelReader.readList(parcelItemChar, parcel)
                        2 -> bt = ParcelReader.readBoolean(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                FlaggedListB(list, bt)
            }
            6 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var bundle: Bundle? = null
                var list: ArrayList<*>? = null
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> bundle = ParcelReader.readBundle(parcelItemChar, parcel)
                        // Elements of the field 2 list are built by KeyedBytes.CREATOR.
                        2 -> list = ParcelReader.readTypedList(
                            parcel,
                            parcelItemChar,
                            KeyedBytes.CREATOR
                        )
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                BundleList(bundle, list)
            }
            7 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                // The key starts as this fixed string and keeps it when field 3 is absent; if
                // field 3 is present, whatever readString returns replaces it.
                var str: String? = "com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY"
                var bt = false
                var data: ByteArray? = null
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> data = ParcelReader.readByteArray(parcelItemChar, parcel)
                        2 -> bt = ParcelReader.readBoolean(parcelItemChar, parcel)
                        3 -> str = ParcelReader.readString(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // Constructor order is data, key, flag, which is field 1, field 3, field 2.
                KeyedBytesFlag(data, str, bt)
            }
            8 -> {
                // The ParcelIntHolder constructor is given the parcel first; value is then set
                // from the int that follows whatever that constructor reads.
                ParcelIntHolder(parcel).apply {
                    this.value = parcel.readInt()
                }
            }
            9 -> {
                // Single-field layout: only id 1, a bundle, is used; everything else is skipped.
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var bundle: Bundle? = null
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> bundle = ParcelReader.readBundle(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                BundleWrapper(bundle)
            }
            10 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var resultCode = 0
                var status = 0
                var intent: PendingIntent? = null
                var error: String? = null
                // trace is a nullable Int read with readIntegerObject, so unlike the fields read
                // with readInt it stays null when field 5 is absent.
                var trace: Int? = null
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> resultCode = ParcelReader.readInt(parcelItemChar, parcel)
                        2 -> status = ParcelReader.readInt(parcelItemChar, parcel)
                        // The nested PendingIntent is built by PendingIntent.CREATOR.
                        3 -> intent =
                            ParcelReader.readParcelable(
                                parcel,
                                parcelItemChar,
                                PendingIntent.CREATOR
                            ) as PendingIntent?
                        4 -> error = ParcelReader.readString(parcelItemChar, parcel)
                        5 -> trace = ParcelReader.readIntegerObject(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // Arguments follow field ids 1 to 5 in order.
                PendingResult(resultCode, status, intent, error, trace)
            }
            11 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                // str is declared without a value and set to null before the loop, which gives the
                // same default as the other cases.
                var str: String?
                var version: Int = 0
                var bt2 = false
                // The long from field 3 defaults to -1 rather than 0 when that field is missing.
                var bt = -1L
                str = null
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> str = ParcelReader.readString(parcelItemChar, parcel)
                        2 -> version = ParcelReader.readInt(parcelItemChar, parcel)
                        3 -> bt = ParcelReader.readLong(parcelItemChar, parcel)
                        4 -> bt2 = ParcelReader.readBoolean(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // Argument order is field 1, 2, 3, 4: string, int, long, then boolean.
                FeatureInfo(str, version, bt, bt2)
            }
            12 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var str: String? = null
                var binderIBinder: IBinder? = null
                var bt2 = false
                var bt3 = false
                var bt4 = false
                var bt = false
                var bt5 = false
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> str = ParcelReader.readString(parcelItemChar, parcel)
                        2 -> bt = ParcelReader.readBoolean(parcelItemChar, parcel)
                        3 -> bt2 = ParcelReader.readBoolean(parcelItemChar, parcel)
                        4 -> binderIBinder = ParcelReader.readBinder(parcelItemChar, parcel)
                        5 -> bt3 = ParcelReader.readBoolean(parcelItemChar, parcel)
                        6 -> bt4 = ParcelReader.readBoolean(parcelItemChar, parcel)
                        // Id 7 has no branch and is skipped; id 8 fills the last flag.
                        8 -> bt5 = ParcelReader.readBoolean(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // Constructor order is field 1, 2, 3, 4, 5, 6, 8, with the binder fourth.
                ServiceConfig(str, bt, bt2, binderIBinder, bt3, bt4, bt5)
            }
            13 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                // The long from field 5 defaults to -1 when absent; the other fields default to
                // false, 0 or null.
                var bt1 = -1L
                var bt2 = false
                var i = 0
                var integer1 = 0
                var str: String? = null
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> bt2 = ParcelReader.readBoolean(parcelItemChar, parcel)
                        2 -> str = ParcelReader.readString(parcelItemChar, parcel)
                        3 -> integer1 = ParcelReader.readInt(parcelItemChar, parcel)
                        4 -> i = ParcelReader.readInt(parcelItemChar, parcel)
                        5 -> bt1 = ParcelReader.readLong(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // Arguments are passed in field order 1 to 5.
                ServiceStatus(
                    bt2,
                    str,
                    integer1,
                    i,
                    bt1
                )
            }
            14 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var str: String? = null
                var iBinder: IBinder? = null
                var bt2 = false
                var bt3 = false
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> str = ParcelReader.readString(parcelItemChar, parcel)
                        2 -> iBinder = ParcelReader.readBinder(parcelItemChar, parcel)
                        3 -> bt2 = ParcelReader.readBoolean(parcelItemChar, parcel)
                        4 -> bt3 = ParcelReader.readBoolean(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // Arguments are passed in field order 1 to 4: string, binder, then the two flags.
                ServiceSession(
                    str,
                    iBinder,
                    bt2,
                    bt3
                )
            }
            15 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var i = 0
                var id: String? = null
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> i = ParcelReader.readInt(parcelItemChar, parcel)
                        2 -> id = ParcelReader.readString(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // Int from field 1 and string from field 2, in that order.
                ClientIdentity(i, id)
            }
            16 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var i = 0
                var list: ArrayList<*>? = null
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> i = ParcelReader.readInt(parcelItemChar, parcel)
                        // List elements in field 2 are built by MethodInvocation.CREATOR.
                        2 -> list = ParcelReader.readTypedList(
                            parcel,
                            parcelItemChar,
                            MethodInvocation.CREATOR
                        )
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                TelemetryData(i, list)
            }
            17 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var typeA = 0
                var typeB = 0
                var typeC = 0
                // Field 9 defaults to -1 when absent while the other ints default to 0, so a
                // missing field 9 is told apart from a written 0.
                var typeD = -1
                var resultIndex = 0
                var summary: String? = null
                var resultTask: String? = null
                var bt2: Long = 0
                var flagA: Long = 0
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> typeA = ParcelReader.readInt(parcelItemChar, parcel)
                        2 -> typeB = ParcelReader.readInt(parcelItemChar, parcel)
                        3 -> typeC = ParcelReader.readInt(parcelItemChar, parcel)
                        4 -> bt2 = ParcelReader.readLong(parcelItemChar, parcel)
                        5 -> flagA = ParcelReader.readLong(parcelItemChar, parcel)
                        6 -> resultTask = ParcelReader.readString(parcelItemChar, parcel)
                        7 -> summary = ParcelReader.readString(parcelItemChar, parcel)
                        8 -> resultIndex = ParcelReader.readInt(parcelItemChar, parcel)
                        9 -> typeD = ParcelReader.readInt(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // Arguments follow field ids 1 to 9 in order: three ints, two longs, two strings,
                // two ints.
                MethodInvocation(
                    typeA,
                    typeB,
                    typeC,
                    bt2,
                    flagA,
                    resultTask,
                    summary,
                    resultIndex,
                    typeD
                )
            }
            18 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var i = 0
                var pickedAccount: Account? = null
                var refinedAccount: GoogleSignInAccount? = null
                var i2 = 0
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> i = ParcelReader.readInt(parcelItemChar, parcel)
                        // Field 2 is built by Account.CREATOR and field 4 by
                        // GoogleSignInAccount.CREATOR; both stay null when absent.
                        2 -> pickedAccount = ParcelReader.readParcelable(
                            parcel,
                            parcelItemChar,
                            Account.CREATOR
                        ) as Account?
                        3 -> i2 = ParcelReader.readInt(parcelItemChar, parcel)
                        4 -> refinedAccount = ParcelReader.readParcelable(
                            parcel,
                            parcelItemChar,
                            GoogleSignInAccount.CREATOR
                        ) as GoogleSignInAccount?
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // Arguments follow field ids 1 to 4.
                ResolveAccountRequest(i, pickedAccount, i2, refinedAccount)
            }
            19 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var versionCode = 0
                var bt2 = false
                var bt3 = false
                var creationTime: IBinder? = null
                var pauseTracker: PendingResult? = null
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> versionCode = ParcelReader.readInt(parcelItemChar, parcel)
                        2 -> creationTime = ParcelReader.readBinder(parcelItemChar, parcel)
                        // The nested PendingResult is read through PendingResult.CREATOR, giving
                        // the same layout as case 10.
                        3 -> pauseTracker =
                            ParcelReader.readParcelable(
                                parcel,
                                parcelItemChar,
                                PendingResult.CREATOR
                            ) as PendingResult?
                        4 -> bt2 = ParcelReader.readBoolean(parcelItemChar, parcel)
                        5 -> bt3 = ParcelReader.readBoolean(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // Arguments follow field ids 1 to 5: int, binder, nested result, two flags.
                ResolveAccountResponse(
                    versionCode,
                    creationTime,
                    pauseTracker,
                    bt2,
                    bt3
                )
            }
            20 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var length = 0
                var index = 0
                var result = 0
                var status = false
                var permission = false
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> length = ParcelReader.readInt(parcelItemChar, parcel)
                        2 -> status = ParcelReader.readBoolean(parcelItemChar, parcel)
                        3 -> permission = ParcelReader.readBoolean(parcelItemChar, parcel)
                        4 -> index = ParcelReader.readInt(parcelItemChar, parcel)
                        5 -> result = ParcelReader.readInt(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // The argument order differs from the field order: fields 1, 4, 5, 2, 3, so the
                // two booleans from fields 2 and 3 come last. For example, fields 1=7, 2=true,
                // 3=false, 4=1, 5=2 give (7, 1, 2, true, false).
                RootTelemetryConfiguration(
                    length,
                    index,
                    result,
                    status,
                    permission
                )
            }
            21 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var version = 0
                var list: Array<FeatureInfo>? = null
                var name: Bundle? = null
                var str: ConnectionTelemetryConfiguration? = null
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> name = ParcelReader.readBundle(parcelItemChar, parcel)
                        // The array of field 2 is built element by element with
                        // FeatureInfo.CREATOR, the same layout as case 11.
                        2 -> list =
                            ParcelReader.readTypedArray(parcel, parcelItemChar, FeatureInfo.CREATOR) as Array<FeatureInfo>?
                        3 -> version = ParcelReader.readInt(parcelItemChar, parcel)
                        4 -> str =
                            ParcelReader.readParcelable(
                                parcel,
                                parcelItemChar,
                                ConnectionTelemetryConfiguration.CREATOR
                            ) as ConnectionTelemetryConfiguration?
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // ConnectionInfo is made empty and then filled from the locals: a gets field 1, b
                // field 2, c field 3 and d field 4.
                ConnectionInfo().apply {
                    this.a = name
                    this.b = list
                    this.c = version
                    this.d = str
                }
            }
            22 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var string: RootTelemetryConfiguration? = null
                var tt: IntArray? = null
                var version = 0
                var list: IntArray? = null
                var bt2 = false
                var bt3 = false
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        // Field 1 is a nested RootTelemetryConfiguration built by its CREATOR,
                        // with the layout of case 20.
                        1 -> string = ParcelReader.readParcelable(
                            parcel,
                            parcelItemChar,
                            RootTelemetryConfiguration.CREATOR
                        ) as RootTelemetryConfiguration?
                        2 -> bt2 = ParcelReader.readBoolean(parcelItemChar, parcel)
                        3 -> bt3 = ParcelReader.readBoolean(parcelItemChar, parcel)
                        4 -> tt = ParcelReader.readIntArray(parcelItemChar, parcel)
                        5 -> version = ParcelReader.readInt(parcelItemChar, parcel)
                        6 -> list = ParcelReader.readIntArray(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // Arguments follow field ids 1 to 6 in order.
                ConnectionTelemetryConfiguration(
                    string,
                    bt2,
                    bt3,
                    tt,
                    version,
                    list
                )
            }
            23 -> {
                val parcelObjectEnd = ParcelReader.validateHeader(parcel)
                var version = 0
                var flag = 0
                var count = 0
                var str: String? = null
                var binder: IBinder? = null
                // Field 6 starts as GetServiceRequest.D and fields 10 and 11 as
                // GetServiceRequest.E; those values are kept whenever a field is absent.
                var list: Array<Scope>? = GetServiceRequest.D
                // Field 7 starts as a new empty Bundle, so an absent field 7 yields an empty
                // bundle rather than null.
                var name: Bundle? = Bundle()
                var account: Account? = null
                var bt: Array<FeatureInfo>? = GetServiceRequest.E
                var feature: Array<FeatureInfo>? = GetServiceRequest.E
                var bt2 = false
                var visibility = 0
                var bt3 = false
                var str2: String? = null
                while (parcel.dataPosition() < parcelObjectEnd) {
                    val parcelItemChar = parcel.readInt()
                    when (parcelItemChar.toChar().code) {
                        1 -> version = ParcelReader.readInt(parcelItemChar, parcel)
                        2 -> flag = ParcelReader.readInt(parcelItemChar, parcel)
                        3 -> count = ParcelReader.readInt(parcelItemChar, parcel)
                        4 -> str = ParcelReader.readString(parcelItemChar, parcel)
                        5 -> binder = ParcelReader.readBinder(parcelItemChar, parcel)
                        // Ids 6, 10 and 11 are typed arrays; 9 has no branch, matching the writer
                        // that never emits it.
                        6 -> list = ParcelReader.readTypedArray(parcel, parcelItemChar, Scope.CREATOR) as Array<Scope>?
                        7 -> name = ParcelReader.readBundle(parcelItemChar, parcel)
                        8 -> account =
                            ParcelReader.readParcelable(
                                parcel,
                                parcelItemChar,
                                Account.CREATOR
                            ) as Account?
                        10 -> bt =
                            ParcelReader.readTypedArray(parcel, parcelItemChar, FeatureInfo.CREATOR) as Array<FeatureInfo>?
                        11 -> feature =
                            ParcelReader.readTypedArray(parcel, parcelItemChar, FeatureInfo.CREATOR) as Array<FeatureInfo>?
                        12 -> bt2 = ParcelReader.readBoolean(parcelItemChar, parcel)
                        13 -> visibility = ParcelReader.readInt(parcelItemChar, parcel)
                        14 -> bt3 = ParcelReader.readBoolean(parcelItemChar, parcel)
                        15 -> str2 = ParcelReader.readString(parcelItemChar, parcel)
                        else -> ParcelReader.skipField(parcelItemChar, parcel)
                    }
                }
                ParcelReader.ensureAtEnd(parcelObjectEnd, parcel)
                // Arguments follow field ids 1 to 8 and 10 to 15 in order, the same numbering
                // writeGetServiceRequest uses.
                val res = GetServiceRequest(
                    version,
                    flag,
                    count,
                    str,
                    binder,
                    list,
                    name,
                    account,
                    bt,
                    feature,
                    bt2,
                    visibility,
                    bt3,
                    str2
                )
                res
            }
            24 -> {
                // Three months are stored before the validator, the third one being passed after it
                val start = parcel.readParcelable<Month>(Month::class.java.classLoader)
                val end = parcel.readParcelable<Month>(Month::class.java.classLoader)
                val openAt = parcel.readParcelable<Month>(Month::class.java.classLoader)
                val validator = parcel.readParcelable<DateValidatorPointForward>(DateValidatorPointForward::class.java.classLoader)
                // The constructor takes the third Month after the validator, and parcel.readInt()
                // is evaluated last because Kotlin evaluates arguments left to right.
                CalendarConstraints(
                    start,
                    end,
                    validator,
                    openAt,
                    parcel.readInt()
                )
            }
            25 -> {
                // The whole object is a single long.
                DateValidatorPointForward(parcel.readLong())
            }
            26 -> {
                // Kotlin evaluates arguments left to right, so the first int in the parcel becomes
                // the first argument of Month.create.
                Month.create(parcel.readInt(), parcel.readInt())
            }
            27 -> {
                // Four ints are read in order and passed positionally, so their order in the
                // parcel fixes which parameter each fills.
                TimeModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }
            28 -> {
                // ParcelState reads its own fields from the parcel in its constructor.
                ParcelState(parcel)
            }
            else -> {
                // Fallback layout for any unmatched type: a result code int, then a presence int
                // for the intent.
                val resultCode = parcel.readInt()
                // A presence int of 0 means no intent follows; any other value makes
                // Intent.CREATOR read the intent from the next bytes.
                val intent = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
                // The constructor takes the intent first and the code second, the reverse of their
                // order in the parcel.
                ActivityResult(intent, resultCode)
            }
        }
    }
}
