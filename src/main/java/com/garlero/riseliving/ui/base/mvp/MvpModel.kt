package com.garlero.riseliving.ui.base.mvp

/** The data side that a presenter asks. */
interface MvpModel
