/*
 * Implements several unrelated callbacks on one class, and each method casts `captured` to the
 * type its caller supplies. It groups event metadata rows from a cursor into a map, formats picker
 * values from a string list, and describes a BLE characteristic write. It also opens package
 * details on a list click, upserts hubs pushed over MQTT, logs partial BLE reader writes, and
 * counts down a latch when a Task finishes.
 */
package app.feature

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Intent
import android.database.Cursor
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.gson.JsonParser
import com.sollarix.core.model.hub.Hub
import com.norvevik.mobileaccesscore.OpenpathLogging
import com.norvevik.mobileaccesscore.o_2
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.packagesList.PackageListFragment
import com.garlero.riseliving.utils.MaterialNumberPicker
import com.garlero.riseliving.utils.RvItemClickSupport
import java.util.concurrent.CountDownLatch
import kotlin.text.Charsets
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.callback.WriteProgressCallback
import timber.log.Timber

internal class FeatureRepositoryImplLambda6(private val captured: Any) : Continuation<Any?, Any?>,
    AWSIotMqttNewMessageCallback,
    BleManagerHandler.Loggable,
    SQLiteEventStore.Function<Cursor, Any?>,
    MaterialNumberPicker.Formatter, WriteProgressCallback, RvItemClickSupport.OnItemClickListener {

    @Override
    override fun apply(cursor: Cursor): Any? {
        // Rows are grouped by the id in column 0, and each row adds a Metadata built from columns
        // 1 and 2 to that id's set. For example, rows (7,a,b), (7,c,d) and (9,e,f) give 7 ->
        // {(a,b),(c,d)} and 9 -> {(e,f)}. Duplicate pairs collapse because a HashSet is used.
        val results = captured as MutableMap<Long, MutableSet<SQLiteEventStore.Metadata>?>

        while (cursor.moveToNext()) {
            val backendId = cursor.getLong(0)
            var set = results[backendId]
            if (set == null) {
                set = HashSet()
                results[backendId] = set
            }
            set.add(SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    @Override
    override fun format(value: Int): String {
        val stringsList = captured as List<String>
        // The picker value is used directly as a list index, so it must lie in 0 until
        // stringsList.size.
        return stringsList[value]
    }

    @Override
    override fun log(): String {
        return "gatt.writeCharacteristic(" + (captured as BluetoothGattCharacteristic).getUuid() + ")"
    }

    @Override
    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
        val fragment = captured as PackageListFragment
        try {
            // Positions outside packagesItems are ignored. The chosen item's id is sent as
            // "service_id", and any exception while launching is only printed.
            if (position >= 0 && position < fragment.packagesItems.size) {
                val activityIntent = Intent(fragment.activity, PackageDetailsActivity::class.java)
                activityIntent.putExtra(
                    "service_id",
                    fragment.packagesItems[position].id
                )
                fragment.createPackageResultLauncher.launch(activityIntent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @Override
    override fun onMessageArrived(topic: String?, message: ByteArray?) {
        val repo = captured as FeatureRepositoryImpl
        val pingResponseObject = JsonParser.parseString(String(message!!, Charsets.UTF_8)).asJsonObject

        pingResponseObject?.let {
            Timber.d("Hub topic message: " + pingResponseObject)
            // A hub is upserted only when all four keys are present, so partial messages change
            // nothing.
            if (pingResponseObject.has("id") && pingResponseObject.has("serialNumber") &&
                pingResponseObject.has("unit") && pingResponseObject.has("online")
            ) {
                repo.hubDao.upsert(
                    Hub(
                        pingResponseObject.get("id").asLong,
                        pingResponseObject.get("serialNumber").asString,
                        pingResponseObject.get("unit").asLong,
                        pingResponseObject.get("online").asBoolean
                    )
                )
            }
        }
    }

    @Override
    override fun onPacketSent(device: BluetoothDevice, data: ByteArray, index: Int) {
        val bleReader = captured as o_2
        OpenpathLogging.v("reader ${bleReader.a} sent partial data ${data.size}")
    }

    @Override
    override fun then(task: Task<Any?>): Any? {
        val completionLatch = captured as CountDownLatch
        // The latch counts down whether the task succeeded, failed or was cancelled.
        completionLatch.countDown()
        return null
    }
}
