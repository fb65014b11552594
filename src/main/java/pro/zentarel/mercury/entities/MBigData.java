package pro.zentarel.mercury.entities;

/**
 * Znacznik encji "dużych danych": obiektów przyrastających razem ze sprawami
 * (sprawy, dokumenty, uczestnicy, zadania, komentarze...), dla których
 * warstwa logiki stosuje osobne, stronicowane operacje (MBigDataLogic).
 */
public interface MBigData {
}
