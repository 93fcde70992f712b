/*
 * Uploads receipts, authorizing with the stored access token as a Bearer value and passing the
 * body through unchanged.
 */
package com.zentenia.evocinemas.repository

import http.body.PasswordToggleHolder

suspend fun NetworkRepository.uploadReceiptsCall(uploadReceipts: PasswordToggleHolder) =
  apiInterfaceCommon.uploadReceipt("Bearer " + getPreference(
    "accessToken",
    ""
  ), uploadReceipts)
