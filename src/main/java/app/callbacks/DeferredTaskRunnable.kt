/*
 * Runnable whose classId picks both the owner's type and the job; the owner is cast without a
 * check, so a mismatched id throws ClassCastException. Id 0 subscribes a NetworkBoundResource to a
 * new call, and 1 resets a Room InvalidationTracker's observed-table state. Id 2 doubles mqtt.k
 * before calling mqtt.c(), 3 and 4 scroll comment views toward the last comment, and any other id
 * scrolls the package details screen.
 */
package app.callbacks

import androidx.room.InvalidationTracker
import com.norvevik.mobileaccesscore.OpenpathLogging
import com.norvevik.mobileaccesscore.t0
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.resident.helper.coments.CommentsController
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import java.util.Arrays

class DeferredTaskRunnable(private val owner: Any, private val classId:Int) : Runnable{

    override fun run() {
       when(classId){
           0 ->  {
               val networkBoundResoure = owner as NetworkBoundResource
               // This runs when ApiResponseObserver sees an empty reply, and it is posted to the
               // main thread because addSource must be called there.
               networkBoundResoure.result.addSource(networkBoundResoure.createCall(),
                   EmptyResponseObserver(networkBoundResoure, 0)
               )
           }
           1 -> {
               val invalidationTracker = owner as InvalidationTracker
               synchronized(invalidationTracker) {
                   // Both locks are held together, so the tracker is marked uninitialized and
                   // every trigger state is cleared within one critical section.
                   invalidationTracker.mInitialized = false
                   synchronized(invalidationTracker.mObservedTableTracker) {
                       Arrays.fill(
                           invalidationTracker.mObservedTableTracker.mTriggerStates,
                           false
                       )
                       // mNeedsSync is raised after all trigger states are set to false, so the
                       // cleared states are flagged for a later sync.
                       invalidationTracker.mObservedTableTracker.mNeedsSync = true
                   }
                   return
               }
           }
           2 -> {
               val mqtt = owner as t0
               OpenpathLogging.v("mqtt reconnect " + (System.currentTimeMillis() - mqtt.c.E0 < mqtt.c.D0) + " " + mqtt.c.K())
                // The retry happens only while the time since c.E0 is still below c.D0 and c.K()
                // returns true; the same test is logged just above.
                if (System.currentTimeMillis() - mqtt.c.E0 <
                    mqtt.c.D0 &&
                    mqtt.c.K()
                ) {
                    // double the delay on each attempt, capped at 15 minutes
                    if (mqtt.k == 0) {
                        mqtt.k = 5000
                    }
                    // Worked values: starting from 0, k becomes 10000, then 20000, 40000 and so on
                    // up to 640000, and the eighth attempt gives 1280000, which is then cut to
                    // 900000.
                    mqtt.k *= 2
                    if (mqtt.k > 1000 * 60 * 15) {
                        mqtt.k = 1000 * 60 * 15
                    }
                    mqtt.c()
                }
           }
           3 -> {
               val commentsFragment = owner as CommentsFragment
               // With an empty commentList, the position passed here is -1.
               commentsFragment.getRecyclerView()?.scrollToPosition(commentsFragment.commentList.size -1)
           }
           4 -> {
               val commentController = owner as CommentsController
               var targetPX: Float? = null
               // getChildAt returns null when the index is past the attached children, and in that
               // case targetPX stays null and nothing scrolls.
               if (commentController.rvChat?.getChildAt(commentController.commentList.size -1) != null) {
                   if (commentController.rvChat?.getChildAt(commentController.commentList.size -1)?.y != null &&
                       commentController.rvChat?.y != null) {
                       targetPX = commentController.rvChat?.getChildAt(commentController.commentList.size -1)
                           ?.y?.plus(commentController.rvChat?.y!!)
                   }
               }
               if (targetPX != null) {
                   // Example: a child y of 1200 plus an rvChat y of 300 gives 1500, so the scroll
                   // goes to 1000, which leaves 500 pixels above the last comment.
                   commentController.svMainScroll?.smoothScrollTo(0, targetPX.toInt() - 500)
               }
           }
           else -> {
               val packageDetailsActivity = owner as PackageDetailsActivity
               var targetPX = 0
               val recyclerView = packageDetailsActivity.packageCommentFragment?.getRecyclerView()
               if (recyclerView != null) {
                   // The child index equals getDataListSize(), and a missing child adds 0. For
                   // example, a recycler y of 400 plus a child y of 900 gives 1300.
                   targetPX = recyclerView.y.toInt() +
                           (packageDetailsActivity.packageCommentFragment?.getRecyclerView()?.getChildAt(
                               packageDetailsActivity.packageCommentFragment?.getDataListSize() ?: 0
                           )?.y?.toInt() ?: 0)
               }
               // When there is no recycler view, targetPX stays 0 and the scroll goes to the top.
               packageDetailsActivity.activityPackageDetailBinding.nestedScroll.scrollVerticallyTo(targetPX)
           }
       }
    }

}
