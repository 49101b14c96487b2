package status;

/**
 * The when-mapping of Resource.status for ActionObserver's switch. The home's actions post the
 * status numbers the switch lists (3 share, 4 picker, 8 voice, 10 remove category, 11 demo,
 * 12 rate, 13 help, 14 language), so a status maps to itself.
 */
public final class ResourceStatusMapper {
    private ResourceStatusMapper() {
    }

    public static int caseFor(int status) {
        return status;
    }
}
