package com.garlero.riseliving.ui.base.mvp

/** A view that a presenter drives. */
interface MvpView
