package com.velritec.pdf.ui.viewmodel

/** The capture screens' shared picture view model, under the name the capture activity uses. */
typealias AppPictureViewModel = app.pdf.PictureViewModel
