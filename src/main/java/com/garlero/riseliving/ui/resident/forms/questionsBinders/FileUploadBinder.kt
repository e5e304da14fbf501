/*
 * Binds a file-upload form question to a list row, showing its text, an optional description, an
 * upload button when the form is unsubmitted or editable, and a two-column grid of attachments.
 * Tapping the button stores that row's holder and question in shared fields and asks the hosting
 * activity to show a picker sheet. updateAttachmentList then appends the selection to that
 * question, redraws its grid and clears the fields. removeFileAt asks for confirmation before
 * removing a file from the adapter and reporting it to the activity, which must be a
 * FormDetailsActivity because every callback casts it.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.ui.resident.forms.formsDetails.FileAdapter
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil

import io.realm.RealmList

import me.drakeet.multitype.ItemViewBinder

class FileUploadBinder(val context: Context, val activity: AppCompatActivity): ItemViewBinder<Question, FileUploadBinder.ViewHolder>(){
    /**
     * These two fields hold the row whose upload button was tapped last; all rows share them, so a
     * second tap before a selection arrives replaces the first target.
     */
    var question: Question? = null
    var viewHolder: ViewHolder? = null

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        // Required questions get a red star added through ViewUtil; other questions show their
        // plain text.
        if (item.isRequired == true) holder.tvFileUploadFieldQuestion?.let { ViewUtil.addRedStar(it, item.getQuestion()) } else holder.tvFileUploadFieldQuestion?.text = item.getQuestion()
        if (item.description.isNullOrEmpty()) holder.tvFileUploadFieldDescription?.gone() else {
            holder.tvFileUploadFieldDescription?.text = item.description
            holder.tvFileUploadFieldDescription?.visible()
        }
        // The count label is hidden on every bind and is only shown again by updateAttachmentList.
        holder.tvFileUploadFieldAttachments?.gone()
        // A null isSubmittedForm takes the submitted branch.
        if(item.isSubmittedForm == false){
            holder.btnFileUploadField?.visible()
            holder.btnFileUploadField?.setOnClickListener {
                // The holder and item are captured before the sheet opens so the later selection
                // lands on this row.
                this.viewHolder = holder
                this.question = item
                (activity as FormDetailsActivity).showOptionBottomSheet(false,true)
            }
        }else{
            // When isResponseEditAllowed is null, the button keeps whatever visibility and
            // listener it already had.
            if(item.isResponseEditAllowed!= null){
                if(item.isResponseEditAllowed!!) {
                    holder.btnFileUploadField?.visible()
                    holder.btnFileUploadField?.setOnClickListener {
                        this.viewHolder = holder
                        this.question = item
                        (activity as FormDetailsActivity).showOptionBottomSheet(false,true)
                    }
                }else holder.btnFileUploadField?.gone()
            }
        }
        // Only the first option holds the saved files and the attachment list.
        if(item.options != null && item.options!!.isNotEmpty()){

            // Example: saved files [a.pdf, b.jpg] and attachments [a.pdf, c.png] give picked
            // [c.png], and the list is rebuilt as [a.pdf, b.jpg, c.png].
            item.options!![0]?.files?.let {
                // Saved files are rebuilt so that rebinding the same row does not add them twice;
                // picked attachments that are not saved files are kept and added back afterwards.
                val picked = item.options!![0]?.formsAttachmentList?.filter { a -> it.none { f -> f == a.filePath } }
                item.options!![0]?.formsAttachmentList?.clear()
                for(attch in it){
                    // A path such as photo.jpg gives the extension jpg and the type image/jpeg, so
                    // isImage is true; an unknown type gives null and isImage stays false.
                    val ext = MimeTypeMap.getFileExtensionFromUrl(attch)
                    val mime: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                    val listImage = Image()
                    listImage.filePath = attch
                    // A null resource URL is stored as an empty string.
                    listImage.url = BaseUtil.getResourceUrl(context, attch).orEmpty()
                    listImage.isImage = mime?.startsWith("image") ?: false
                    item.options!![0]?.formsAttachmentList?.add(listImage)
                }
                picked?.let { p -> item.options!![0]?.formsAttachmentList?.addAll(p) }

                if(holder.filesCont != null && item.options!![0]?.formsAttachmentList != null) {
                    // The adapter gets a copy of the list, so removals inside the adapter do not
                    // change formsAttachmentList; the activity is told separately.
                    val adapter = FileAdapter(context, item.id, item.options!![0]?.formsAttachmentList!!.toMutableList(), this, holder)
                    val layoutManager = GridLayoutManager(context, 2)
                    holder.filesCont!!.adapter = adapter
                    holder.filesCont!!.layoutManager = layoutManager
                }
            }
        }
    }

     override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_form_question_file_upload, parent, false)
        return ViewHolder(view)
    }

    fun updateAttachmentList(selectedAttachmentList: ArrayList<Image>) {
        // An empty selection changes nothing but still clears the pending target below.
        if(selectedAttachmentList.isNotEmpty()) {
            if(question?.options != null && question?.options!!.isNotEmpty() && question?.options!![0]?.formsAttachmentList != null) {
                question?.options!![0]?.formsAttachmentList!!.addAll(selectedAttachmentList)
                // The label counts the whole list, so 2 saved files plus 3 picked ones read "5
                // Attachments".
                viewHolder?.tvFileUploadFieldAttachments?.text = "${question?.options!![0]?.formsAttachmentList!!.size} Attachments"
                viewHolder?.tvFileUploadFieldAttachments?.visible()
                if (viewHolder?.filesCont != null) {
                    val adapter = FileAdapter(context, question?.id, question?.options!![0]?.formsAttachmentList!!.toMutableList(), this, viewHolder)
                    val layoutManager = GridLayoutManager(context, 2)
                    viewHolder?.filesCont?.adapter = adapter
                    viewHolder?.filesCont?.layoutManager = layoutManager
                }
            }
        }
        // The pending upload target is only valid for one selection
        viewHolder = null
        question = null
    }

    /**
     * position indexes the adapter's list; id goes to the activity unchanged and itemId is passed
     * as its filePath.
     */
    fun removeFileAt(fileAdapter: FileAdapter, id: String?,position:Int,itemId: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.resources.getString(R.string.common_alert))
        builder.setMessage(context.resources.getString(R.string.event_delete_pdf))
        // Cancel only closes the dialog, which AlertDialog buttons do by default.
        builder.setNegativeButton(context.resources.getString(R.string.common_cancel)) { dialog, _ ->
        }
        builder.setPositiveButton(context.resources.getString(R.string.common_ok)) { dialog, _ ->
            try {
                dialog.dismiss()

                // The adapter is updated before the activity, and an exception from either is
                // caught and printed after the dialog is already dismissed.
                fileAdapter.removeFile(position)
                (activity as FormDetailsActivity).removeItems(id,position,filePath = itemId)
            } catch (et: Exception) {
                et.printStackTrace()
            }
        }
        builder.create()
        builder.show()
    }

     /**
      * Each view is looked up once with a safe cast, so a missing or differently typed view
      * becomes null, and every use goes through ?.
      */
     class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         val tvFileUploadFieldQuestion: TextView? = itemView.findViewById<View>(R.id.tvFileUploadFieldQuestion) as? TextView
         val tvFileUploadFieldDescription: TextView? = itemView.findViewById<View>(R.id.tvFileUploadFieldDescription) as? TextView
         val tvFileUploadFieldAttachments: TextView? = itemView.findViewById<View>(R.id.tvFileUploadFieldAttachments) as? TextView
         val filesCont: RecyclerView? = itemView.findViewById<View>(R.id.filesCont) as? RecyclerView
         val btnFileUploadField: Button? = itemView.findViewById<View>(R.id.btnFileUploadField) as? Button
    }
}
