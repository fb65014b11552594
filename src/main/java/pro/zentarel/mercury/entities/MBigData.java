package pro.zentarel.mercury.entities;

/**
 * Marker of "big data" entities: objects that grow together with the cases
 * (cases, documents, participants, tasks, comments...), for which the
 * logic layer uses separate, paged operations (MBigDataLogic).
 */
public interface MBigData {
}
