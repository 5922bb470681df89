package extractor

/** media3 BinarySearchSeeker's seek-timestamp converter (protected in the library) under the name the merged TaskDispatcher uses. */
interface SeekPositionMapper {
    fun sampleIndexForTime(timeUs: Long): Long
}
