package com.zentenia.evocinemas.repository

import app.common.AppState
import com.zentenia.evocinemas.repository.model.elevate.VerifyUser

suspend fun NetworkRepository.verifyUserCall(verifyUser: VerifyUser) =
  apiInterfaceCommon.verifyUser(AppState.session["", ""], verifyUser)
