package com.garlero.riseliving.ui.resident.helper

import android.annotation.SuppressLint
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ValidationOnEmptyFieldsHelper() {

  private var mValidationFields: ArrayList<ValidationFieldItem> = arrayListOf()
  private var mCompositeDisposable: CompositeDisposable? = null

  /**
   * Function to initialize ValidationHelper class
   * @param validationFields - fields to be validated
   * @param compositeDisposable - compositeDisposable for managing disposables
   */
  fun init(
    validationFields: ArrayList<ValidationFieldItem>,
    compositeDisposable: CompositeDisposable
  ) {
    mValidationFields = validationFields
    mCompositeDisposable = compositeDisposable
  }

  /**
   * Function to check validation of all init fields
   * @param activity calling activity
   * @return - true/false
   */
  fun checkValidation(activity: BaseActivity): Boolean {
    val areAllValid = !mValidationFields.any { !it.isValid }
    if (areAllValid) {
      return true
    } else {
      // Only the first invalid field is reported; if its textError is null, no dialog appears but
      // false is still returned.
      val field = mValidationFields.firstOrNull { !it.isValid }
      if (field != null) {
        field.textError
          ?.let { activity.showDialogAlert(it, activity.getString(R.string.common_alert)) }
      }

      return false
    }
  }

  /**
   * Function to observe all required fields
   * @param activity calling activity
   * @param listener Validation listener notified whether all required fields are filled
   */
  @SuppressLint("CheckResult")
  fun initRequiredFields(activity: BaseActivity, listener: ValidationListener?) {
    val observables = ArrayList<Observable<Boolean>>()
    for (item in mValidationFields) {
      val rxObserv = RxTextView.textChanges(activity.findViewById<TextView>(item.idField)!!)
        .skip(1)
      val valueObserv = rxObserv.map {
        (it.isNotEmpty())
      }
      val disposable = valueObserv.subscribe {
        item.isValid = it
      }
      observables.add(valueObserv)
      mCompositeDisposable?.add(disposable)
    }

    // combineLatest emits only once every field has emitted, so with skip(1) the listener stays
    // silent until each field is edited; an empty field list emits nothing.
    val isValueValid = Observable.combineLatest(observables) { args ->
      // { args } is of type Array<out Any>
      var valid = true
      for (arg in args) {
        // Ends true only when every field is non-empty.
        if (!((arg as Boolean) && valid))
          valid = false
      }
      valid
    }
    val validDisposable = isValueValid.subscribe {
      Timber.d("t $it")
      listener?.onValidationAction(it)
    }
    mCompositeDisposable?.add(validDisposable)
  }

  interface ValidationListener {
    fun onValidationAction(isValid: Boolean)
  }
}
