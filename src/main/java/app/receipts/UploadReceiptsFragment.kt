package app.receipts

/**
 * The receipt upload screen under the package name the membership dispatcher gives it.
 */
typealias UploadReceiptsFragment = upload.UploadReceiptsFragment
