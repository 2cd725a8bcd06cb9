package app.location

/** A scanned image or video file. */
class SourceFile {
    var path: String? = null
    var type = 0
    var size = 0L
    var lastModified = 0L
}
