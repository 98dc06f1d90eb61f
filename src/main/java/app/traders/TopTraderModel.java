/*
 * Row model for the top-traders list: a required tournament participant plus two avatar strings,
 * which the constructor sets to empty. The adapter reads all three fields to pick a name and an
 * avatar source, and AvatarTarget compares avatarDefault with the image tag. equals and hashCode
 * cover all three fields.
 */
package app.traders;

import app.model3.TournamentParticipant;

import kotlin.jvm.internal.Intrinsics;

public final class TopTraderModel {
    public final String avatarDefault;
    public final String avatarItem;
    public final TournamentParticipant participant;

    public TopTraderModel(TournamentParticipant tournamentParticipant) {
        Intrinsics.checkNotNullParameter(tournamentParticipant, "participant");
        this.participant = tournamentParticipant;
        // With both avatar strings empty, the adapter takes its initials branch for this row.
        this.avatarItem = "";
        this.avatarDefault = "";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopTraderModel)) {
            return false;
        }
        TopTraderModel topTraderModel = (TopTraderModel) obj;
        return Intrinsics.areEqual(this.participant, topTraderModel.participant) && Intrinsics.areEqual(this.avatarItem, topTraderModel.avatarItem) && Intrinsics.areEqual(this.avatarDefault, topTraderModel.avatarDefault);
    }

    public final int hashCode() {
        // Equal to ((participant * 31) + avatarItem) * 31 + avatarDefault.
        return this.avatarDefault.hashCode() + (this.participant.hashCode() * 31 + this.avatarItem.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TopTraderModel(participant=");
        sb.append(this.participant);
        sb.append(", avatarItem=");
        sb.append(this.avatarItem);
        sb.append(", avatarDefault=");
        return sb.append(this.avatarDefault).append(")").toString();
    }
}
