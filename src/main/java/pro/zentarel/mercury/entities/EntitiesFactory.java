/*
 * Holds a fixed, in-code registry that links persistence classes to their DTO classes and says
 * which classes count as primary-key types. getEntityForInterface takes an M-prefixed class and
 * returns one of the static EntityType constants. Each constant reports a matching unprefixed
 * entity class and a Dto class. isPrimaryKeyType and getPrimaryKeyDtoClass test and translate key
 * classes drawn from one shared fixed list. loadEntitiesBigDataInfo builds a list of EntityInfo
 * records that name entities by string rather than by class literal. There are no instance fields,
 * so every instance answers the same way, no call order is needed, and the EntityType constants
 * are static singletons shared by all callers.
 */
package pro.zentarel.mercury.entities;

import java.util.ArrayList;
import java.util.List;

import pro.zentarel.mercury.dto.ArchCaseDocumentPKDto;
import pro.zentarel.mercury.dto.ArchCaseSaveBufferDto;
import pro.zentarel.mercury.dto.ArchGroupCase2ParticipantPKDto;
import pro.zentarel.mercury.dto.BpmBPDInstanceBufferDto;
import pro.zentarel.mercury.dto.BpmBPDInstanceDto;
import pro.zentarel.mercury.dto.BpmTaskBufferDto;
import pro.zentarel.mercury.dto.BpmTaskDto;
import pro.zentarel.mercury.dto.BpmTaskNarrativeBufferDto;
import pro.zentarel.mercury.dto.Case2SubCaseDto;
import pro.zentarel.mercury.dto.CaseDocumentDto;
import pro.zentarel.mercury.dto.CaseDocumentPKDto;
import pro.zentarel.mercury.dto.CaseDto;
import pro.zentarel.mercury.dto.CaseHistoryStreamDto;
import pro.zentarel.mercury.dto.CaseHistoryTraceDto;
import pro.zentarel.mercury.dto.CaseLastUpdatedBufferDto;
import pro.zentarel.mercury.dto.CaseLobPropertyDto;
import pro.zentarel.mercury.dto.CaseMigrationDto;
import pro.zentarel.mercury.dto.CaseRootVersionDto;
import pro.zentarel.mercury.dto.CaseSaveBufferDto;
import pro.zentarel.mercury.dto.CaseViewDefinitionDto;
import pro.zentarel.mercury.dto.CaseViewDefinitionHistoryStreamDto;
import pro.zentarel.mercury.dto.CommentDto;
import pro.zentarel.mercury.dto.GroupCase2ParticipantDto;
import pro.zentarel.mercury.dto.GroupCase2ParticipantPKDto;
import pro.zentarel.mercury.dto.GroupCaseDto;
import pro.zentarel.mercury.dto.GroupCaseHistoryStreamDto;
import pro.zentarel.mercury.dto.InitStatusDto;
import pro.zentarel.mercury.dto.KtmNumberDto;
import pro.zentarel.mercury.dto.LoggerEventDto;
import pro.zentarel.mercury.dto.LucLockDto;
import pro.zentarel.mercury.dto.ParamDefinitionDto;
import pro.zentarel.mercury.dto.ParamDefinitionPKDto;
import pro.zentarel.mercury.dto.Participant2TypeStatsDto;
import pro.zentarel.mercury.dto.Participant2TypeStatsPKDto;
import pro.zentarel.mercury.dto.ParticipantDto;
import pro.zentarel.mercury.dto.ParticipantHistoryStreamDto;
import pro.zentarel.mercury.dto.ParticipantHistoryTraceDto;
import pro.zentarel.mercury.dto.ParticipantKindDto;
import pro.zentarel.mercury.dto.QuickTaskDto;
import pro.zentarel.mercury.dto.ResourceDto;
import pro.zentarel.mercury.dto.ResourcePKDto;
import pro.zentarel.mercury.dto.RoleDto;
import pro.zentarel.mercury.dto.SavedValueDto;
import pro.zentarel.mercury.dto.SavedValuePKDto;
import pro.zentarel.mercury.dto.SourceDto;
import pro.zentarel.mercury.dto.StatsBufferDto;
import pro.zentarel.mercury.dto.Store2TypeDto;
import pro.zentarel.mercury.dto.Store2TypePKDto;
import pro.zentarel.mercury.dto.Store2TypeStatsDto;
import pro.zentarel.mercury.dto.StoreDto;
import pro.zentarel.mercury.dto.StoreHistoryStreamDto;
import pro.zentarel.mercury.dto.SubTypeDto;
import pro.zentarel.mercury.dto.Type2TypeDto;
import pro.zentarel.mercury.dto.TypeCase2SourceOfObjectDto;
import pro.zentarel.mercury.dto.TypeCase2SourceOfObjectPKDto;
import pro.zentarel.mercury.dto.TypeCaseDto;
import pro.zentarel.mercury.dto.TypeCodeDto;
import pro.zentarel.mercury.dto.TypeCodeUniqueConstraintDto;
import pro.zentarel.mercury.dto.TypeCodeUniqueConstratntPKDto;
import pro.zentarel.mercury.dto.TypeKindDto;
import pro.zentarel.mercury.dto.TypeParamActionDto;
import pro.zentarel.mercury.dto.TypeParamDto;
import pro.zentarel.mercury.dto.TypeParamPKDto;
import pro.zentarel.mercury.dto.TypeParamRoleDto;
import pro.zentarel.mercury.dto.TypeParamRoleHistoryStreamDto;
import pro.zentarel.mercury.entities.arch.ArchCaseDocumentPK;
import pro.zentarel.mercury.entities.arch.ArchGroupCase2ParticipantPK;
import pro.zentarel.mercury.entities.attr.CaseViewDefinition;
import pro.zentarel.mercury.entities.attr.CaseViewDefinitionHistoryStream;
import pro.zentarel.mercury.entities.attr.MCaseViewDefinition;
import pro.zentarel.mercury.entities.attr.MCaseViewDefinitionHistoryStream;
import pro.zentarel.mercury.entities.attr.MParamDefinition;
import pro.zentarel.mercury.entities.attr.MParamDefinitionPK;
import pro.zentarel.mercury.entities.attr.MSavedValue;
import pro.zentarel.mercury.entities.attr.MSavedValuePK;
import pro.zentarel.mercury.entities.attr.MSubType;
import pro.zentarel.mercury.entities.attr.MType;
import pro.zentarel.mercury.entities.attr.MType2Type;
import pro.zentarel.mercury.entities.attr.MTypeCase2SourceOfObject;
import pro.zentarel.mercury.entities.attr.MTypeCase2SourceOfObjectPK;
import pro.zentarel.mercury.entities.attr.MTypeCode;
import pro.zentarel.mercury.entities.attr.MTypeCodeUniqueConstraint;
import pro.zentarel.mercury.entities.attr.MTypeParam;
import pro.zentarel.mercury.entities.attr.MTypeParamAction;
import pro.zentarel.mercury.entities.attr.MTypeParamPK;
import pro.zentarel.mercury.entities.attr.MTypeParamRole;
import pro.zentarel.mercury.entities.attr.MTypeParamRoleHistoryStream;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.ParamDefinitionPK;
import pro.zentarel.mercury.entities.attr.SavedValue;
import pro.zentarel.mercury.entities.attr.SavedValuePK;
import pro.zentarel.mercury.entities.attr.SubType;
import pro.zentarel.mercury.entities.attr.Type2Type;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCase2SourceOfObject;
import pro.zentarel.mercury.entities.attr.TypeCase2SourceOfObjectPK;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.attr.TypeCodeUniqueConstraint;
import pro.zentarel.mercury.entities.attr.TypeCodeUniqueConstratntPK;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.attr.TypeParamAction;
import pro.zentarel.mercury.entities.attr.TypeParamPK;
import pro.zentarel.mercury.entities.attr.TypeParamRole;
import pro.zentarel.mercury.entities.attr.TypeParamRoleHistoryStream;
import pro.zentarel.mercury.entities.data.BpmBPDInstance;
import pro.zentarel.mercury.entities.data.BpmBPDInstanceBuffer;
import pro.zentarel.mercury.entities.data.BpmTask;
import pro.zentarel.mercury.entities.data.BpmTaskBuffer;
import pro.zentarel.mercury.entities.data.BpmTaskNarrativeBuffer;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.Case2SubCase;
import pro.zentarel.mercury.entities.data.CaseDocument;
import pro.zentarel.mercury.entities.data.CaseDocumentPK;
import pro.zentarel.mercury.entities.data.CaseHistoryStream;
import pro.zentarel.mercury.entities.data.CaseHistoryTrace;
import pro.zentarel.mercury.entities.data.CaseLastUpdatedBuffer;
import pro.zentarel.mercury.entities.data.CaseLobProperty;
import pro.zentarel.mercury.entities.data.CaseMigration;
import pro.zentarel.mercury.entities.data.CaseRootVersion;
import pro.zentarel.mercury.entities.data.Comment;
import pro.zentarel.mercury.entities.data.GroupCase;
import pro.zentarel.mercury.entities.data.GroupCase2Participant;
import pro.zentarel.mercury.entities.data.GroupCase2ParticipantPK;
import pro.zentarel.mercury.entities.data.GroupCaseHistoryStream;
import pro.zentarel.mercury.entities.data.KtmNumber;
import pro.zentarel.mercury.entities.data.LoggerEvent;
import pro.zentarel.mercury.entities.data.MBpmBPDInstance;
import pro.zentarel.mercury.entities.data.MBpmBPDInstanceBuffer;
import pro.zentarel.mercury.entities.data.MBpmTask;
import pro.zentarel.mercury.entities.data.MBpmTaskBuffer;
import pro.zentarel.mercury.entities.data.MBpmTaskNarrativeBuffer;
import pro.zentarel.mercury.entities.data.MCase;
import pro.zentarel.mercury.entities.data.MCase2SubCase;
import pro.zentarel.mercury.entities.data.MCaseDocument;
import pro.zentarel.mercury.entities.data.MCaseDocumentPK;
import pro.zentarel.mercury.entities.data.MCaseHistoryStream;
import pro.zentarel.mercury.entities.data.MCaseHistoryTrace;
import pro.zentarel.mercury.entities.data.MCaseLastUpdatedBuffer;
import pro.zentarel.mercury.entities.data.MCaseLobProperty;
import pro.zentarel.mercury.entities.data.MCaseMigration;
import pro.zentarel.mercury.entities.data.MCaseRootVersion;
import pro.zentarel.mercury.entities.data.MComment;
import pro.zentarel.mercury.entities.data.MGroupCase;
import pro.zentarel.mercury.entities.data.MGroupCase2Participant;
import pro.zentarel.mercury.entities.data.MGroupCase2ParticipantPK;
import pro.zentarel.mercury.entities.data.MGroupCaseHistoryStream;
import pro.zentarel.mercury.entities.data.MKtmNumber;
import pro.zentarel.mercury.entities.data.MLoggerEvent;
import pro.zentarel.mercury.entities.data.MParticipant;
import pro.zentarel.mercury.entities.data.MParticipant2TypeStats;
import pro.zentarel.mercury.entities.data.MParticipant2TypeStatsPK;
import pro.zentarel.mercury.entities.data.MParticipantHistoryStream;
import pro.zentarel.mercury.entities.data.MParticipantHistoryTrace;
import pro.zentarel.mercury.entities.data.MQuickTask;
import pro.zentarel.mercury.entities.data.MResource;
import pro.zentarel.mercury.entities.data.MResourcePK;
import pro.zentarel.mercury.entities.data.MStatsBuffer;
import pro.zentarel.mercury.entities.data.MStore;
import pro.zentarel.mercury.entities.data.MStore2Type;
import pro.zentarel.mercury.entities.data.MStore2TypePK;
import pro.zentarel.mercury.entities.data.MStore2TypeStats;
import pro.zentarel.mercury.entities.data.MStoreHistoryStream;
import pro.zentarel.mercury.entities.data.Participant;
import pro.zentarel.mercury.entities.data.Participant2TypeStats;
import pro.zentarel.mercury.entities.data.Participant2TypeStatsPK;
import pro.zentarel.mercury.entities.data.ParticipantHistoryStream;
import pro.zentarel.mercury.entities.data.ParticipantHistoryTrace;
import pro.zentarel.mercury.entities.data.QuickTask;
import pro.zentarel.mercury.entities.data.Resource;
import pro.zentarel.mercury.entities.data.ResourcePK;
import pro.zentarel.mercury.entities.data.StatsBuffer;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.entities.data.Store2Type;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.entities.data.Store2TypeStats;
import pro.zentarel.mercury.entities.data.StoreHistoryStream;
import pro.zentarel.mercury.entities.dict.InitStatus;
import pro.zentarel.mercury.entities.dict.MInitStatus;
import pro.zentarel.mercury.entities.dict.MParticipantKind;
import pro.zentarel.mercury.entities.dict.MRole;
import pro.zentarel.mercury.entities.dict.MSource;
import pro.zentarel.mercury.entities.dict.MTypeKind;
import pro.zentarel.mercury.entities.dict.ParticipantKind;
import pro.zentarel.mercury.entities.dict.Role;
import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.entities.helpers.EntityInfo;
import pro.zentarel.mercury.entities.helpers.EntityType;
import pro.zentarel.mercury.entities.helpers.IEntitesFactory;
import pro.zentarel.mercury.entities.lucene.ArchCaseSaveBuffer;
import pro.zentarel.mercury.entities.lucene.CaseSaveBuffer;
import pro.zentarel.mercury.entities.lucene.LucLock;
import pro.zentarel.mercury.entities.lucene.MLucArchCaseSaveBuffer;
import pro.zentarel.mercury.entities.lucene.MLucCaseSaveBuffer;
import pro.zentarel.mercury.entities.lucene.MLucLock;

/**
 * Every lookup is a chain of exact Class.equals tests, which compare class identity. A class
 * therefore matches only if it is the listed class itself; a subclass, a generated proxy or the
 * unprefixed entity class does not match and falls through to null or false. Adding an entity
 * means adding a constant and a test in getEntityForInterface. Adding a key class means adding it
 * to both key methods at the end of the class.
 */
public class EntitiesFactory implements IEntitesFactory {

	/**
	 * Builds a new list on every call, so a caller may add to, remove from or reorder the result
	 * without affecting later calls. Each EntityInfo is given three strings: an entity name
	 * relative to the entities package, a key type written as Long, String or a relative class
	 * name, and the name of the key property. Because these are plain strings, the compiler does
	 * not check them. Renaming or moving an entity class leaves this list stale with no build
	 * error.
	 */
	@Override
	public List<EntityInfo> loadEntitiesBigDataInfo() {
		List<EntityInfo> result = new ArrayList<EntityInfo>();
		EntityInfo ei = null;

		// FileIndex is the only entry with a String key. Every other entry uses Long, except
		// GroupCase2Participant, whose key type is a class name.
		ei = new EntityInfo("data.FileIndex", "String", "id");
		result.add(ei);

		// Entities are named relative to pro.zentarel.mercury.entities, with the sub-package first. So
		// "arch.ArchCase2SubCase" stands for the arch sub-package and "data.Participant" for the
		// data sub-package.
		ei = new EntityInfo("arch.ArchCase2SubCase", "Long", "id");
		result.add(ei);

		ei = new EntityInfo("data.Participant", "Long", "id");
		result.add(ei);

		ei = new EntityInfo("data.LoggerEvent", "Long", "id");
		result.add(ei);

		// ParticipantHistoryTrace is the one entry whose key property is historyId instead of id,
		// so code that reads the third argument must not assume id.
		ei = new EntityInfo("data.ParticipantHistoryTrace", "Long", "historyId");
		result.add(ei);

		ei = new EntityInfo("data.Case2SubCase", "Long", "id");
		result.add(ei);

		ei = new EntityInfo("data.CaseRootVersion", "Long", "id");
		result.add(ei);

		ei = new EntityInfo("data.BpmTask", "Long", "id");
		result.add(ei);

		// GroupCase2Participant has a composite key. Its key type is written in the same
		// sub-package-first form as entity names, data.GroupCase2ParticipantPK.
		// GroupCase2ParticipantPK is also one of the classes isPrimaryKeyType accepts and
		// getPrimaryKeyDtoClass translates.
		ei = new EntityInfo("data.GroupCase2Participant", "data.GroupCase2ParticipantPK", "id");
		result.add(ei);

		ei = new EntityInfo("data.BpmBPDInstance", "Long", "id");
		result.add(ei);

		// Entries come back in the order they were added, starting with FileIndex and ending with
		// BpmBPDInstance.
		return result;
	}

	/**
	 * Resolves an M-prefixed class to its EntityType by testing it against each known class in
	 * turn and returning on the first match. All tested classes are distinct and Class.equals is
	 * identity, so reordering the tests does not change any result. For an unlisted class it
	 * returns null; CaseHistoryTrace.class returns null too, because only the M-prefixed classes
	 * are tested. A null argument throws NullPointerException at the first equals call.
	 */
	@Override
	public EntityType getEntityForInterface(Class<?> objectClass) {
		// Never reassigned; it is returned only after every test has failed.
		EntityType result = null;

		// Example: passing MCaseHistoryTrace.class returns CASEHISTORYTRACE. Its getEntityClass
		// gives CaseHistoryTrace.class and its getDtoClass gives CaseHistoryTraceDto.class.
		if (objectClass.equals(MCaseHistoryTrace.class))
			return CASEHISTORYTRACE;

		if (objectClass.equals(MGroupCaseHistoryStream.class))
			return GROUPCASEHISTORYSTREAM;

		if (objectClass.equals(MTypeCodeUniqueConstraint.class))
			return TYPECODEUNIQUECONSTRAINT;

		if (objectClass.equals(MTypeCode.class))
			return TYPECODE;

		if (objectClass.equals(MParticipantKind.class))
			return PARTICIPANTKIND;

		if (objectClass.equals(MKtmNumber.class))
			return KTMNUMBER;

		if (objectClass.equals(MSubType.class))
			return SUBTYPE;

		if (objectClass.equals(MTypeParamAction.class))
			return TYPEPARAMACTION;

		if (objectClass.equals(MComment.class))
			return COMMENT;

		if (objectClass.equals(MParticipant.class))
			return PARTICIPANT;

		// MType is paired with TYPECASE, whose classes are TypeCase and TypeCaseDto, so searching
		// for a constant named after Type will not find this mapping.
		if (objectClass.equals(MType.class))
			return TYPECASE;

		// MLucLock keeps the Luc part of its name and resolves to LUCLOCK, which pairs LucLock
		// with LucLockDto.
		if (objectClass.equals(MLucLock.class))
			return LUCLOCK;

		if (objectClass.equals(MTypeKind.class))
			return TYPEKIND;

		if (objectClass.equals(MCaseHistoryStream.class))
			return CASEHISTORYSTREAM;

		if (objectClass.equals(MBpmTaskBuffer.class))
			return BPMTASKBUFFER;

		if (objectClass.equals(MCaseLobProperty.class))
			return CASELOBPROPERTY;

		if (objectClass.equals(MStore2Type.class))
			return STORE2TYPE;

		if (objectClass.equals(MCaseViewDefinitionHistoryStream.class))
			return CASEVIEWDEFINITIONHISTORYSTREAM;

		if (objectClass.equals(MCaseViewDefinition.class))
			return CASEVIEWDEFINITION;

		if (objectClass.equals(MLoggerEvent.class))
			return LOGGEREVENT;

		if (objectClass.equals(MStatsBuffer.class))
			return STATSBUFFER;

		if (objectClass.equals(MCaseMigration.class))
			return CASEMIGRATION;

		if (objectClass.equals(MParticipantHistoryTrace.class))
			return PARTICIPANTHISTORYTRACE;

		if (objectClass.equals(MGroupCase.class))
			return GROUPCASE;

		// The two MLuc-prefixed save buffers drop the Luc part. MLucArchCaseSaveBuffer resolves to
		// ARCHCASESAVEBUFFER, and MLucCaseSaveBuffer, further down, resolves to CASESAVEBUFFER.
		if (objectClass.equals(MLucArchCaseSaveBuffer.class))
			return ARCHCASESAVEBUFFER;

		if (objectClass.equals(MStore2TypeStats.class))
			return STORE2TYPESTATS;

		if (objectClass.equals(MParticipantHistoryStream.class))
			return PARTICIPANTHISTORYSTREAM;

		if (objectClass.equals(MResource.class))
			return RESOURCE;

		if (objectClass.equals(MRole.class))
			return ROLE;

		if (objectClass.equals(MCase2SubCase.class))
			return CASE2SUBCASE;

		if (objectClass.equals(MBpmTaskNarrativeBuffer.class))
			return BPMTASKNARRATIVEBUFFER;

		if (objectClass.equals(MTypeParamRoleHistoryStream.class))
			return TYPEPARAMROLEHISTORYSTREAM;

		if (objectClass.equals(MSource.class))
			return SOURCE;

		if (objectClass.equals(MInitStatus.class))
			return INITSTATUS;

		if (objectClass.equals(MParticipant2TypeStats.class))
			return PARTICIPANT2TYPESTATS;

		if (objectClass.equals(MTypeParam.class))
			return TYPEPARAM;

		if (objectClass.equals(MTypeCase2SourceOfObject.class))
			return TYPECASE2SOURCEOFOBJECT;

		if (objectClass.equals(MLucCaseSaveBuffer.class))
			return CASESAVEBUFFER;

		if (objectClass.equals(MParamDefinition.class))
			return PARAMDEFINITION;

		if (objectClass.equals(MCaseRootVersion.class))
			return CASEROOTVERSION;

		if (objectClass.equals(MBpmTask.class))
			return BPMTASK;

		if (objectClass.equals(MCaseLastUpdatedBuffer.class))
			return CASELASTUPDATEDBUFFER;

		if (objectClass.equals(MGroupCase2Participant.class))
			return GROUPCASE2PARTICIPANT;

		if (objectClass.equals(MBpmBPDInstanceBuffer.class))
			return BPMBPDINSTANCEBUFFER;

		if (objectClass.equals(MStoreHistoryStream.class))
			return STOREHISTORYSTREAM;

		if (objectClass.equals(MStore.class))
			return STORE;

		if (objectClass.equals(MTypeParamRole.class))
			return TYPEPARAMROLE;

		if (objectClass.equals(MSavedValue.class))
			return SAVEDVALUE;

		if (objectClass.equals(MCase.class))
			return CASE;

		if (objectClass.equals(MQuickTask.class))
			return QUICKTASK;

		if (objectClass.equals(MType2Type.class))
			return TYPE2TYPE;

		if (objectClass.equals(MCaseDocument.class))
			return CASEDOCUMENT;

		if (objectClass.equals(MBpmBPDInstance.class))
			return BPMBPDINSTANCE;

		// Reached only when no test matched, so callers must expect null here rather than an
		// exception.
		return result;
	}

	/**
	 * Each constant below is an anonymous EntityType created once when the class is loaded and
	 * shared by every caller. Each pairs one entity class with one DTO class and holds no state.
	 * Because getEntityForInterface hands back these same instances, its results can be compared
	 * with ==.
	 */
	public static final EntityType CASEHISTORYTRACE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return CaseHistoryTrace.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return CaseHistoryTraceDto.class;
		}
	};

	/**
	 * Reached from MGroupCaseHistoryStream. It is distinct from GROUPCASE, which is reached from
	 * MGroupCase.
	 */
	public static final EntityType GROUPCASEHISTORYSTREAM = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return GroupCaseHistoryStream.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return GroupCaseHistoryStreamDto.class;
		}
	};

	/**
	 * This entity's key class is spelled TypeCodeUniqueConstratntPK. That is the spelling both key
	 * methods test, and its DTO, TypeCodeUniqueConstratntPKDto, keeps it too.
	 */
	public static final EntityType TYPECODEUNIQUECONSTRAINT = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return TypeCodeUniqueConstraint.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return TypeCodeUniqueConstraintDto.class;
		}
	};

	/**
	 * Reached from MTypeCode. It is distinct from TYPECODEUNIQUECONSTRAINT above, although the M
	 * class names share a prefix.
	 */
	public static final EntityType TYPECODE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return TypeCode.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return TypeCodeDto.class;
		}
	};

	public static final EntityType PARTICIPANTKIND = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return ParticipantKind.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return ParticipantKindDto.class;
		}
	};

	public static final EntityType KTMNUMBER = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return KtmNumber.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return KtmNumberDto.class;
		}
	};

	public static final EntityType SUBTYPE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return SubType.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return SubTypeDto.class;
		}
	};

	public static final EntityType TYPEPARAMACTION = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return TypeParamAction.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return TypeParamActionDto.class;
		}
	};

	public static final EntityType COMMENT = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return Comment.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return CommentDto.class;
		}
	};

	/**
	 * Participant also appears as the string data.Participant with a Long id in
	 * loadEntitiesBigDataInfo. That entry is not tied to this constant in code, so the two must be
	 * kept in step by hand.
	 */
	public static final EntityType PARTICIPANT = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return Participant.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return ParticipantDto.class;
		}
	};

	/**
	 * Reached from MType, not from any class named MTypeCase. TypeCase2SourceOfObject has its own
	 * constant further down.
	 */
	public static final EntityType TYPECASE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return TypeCase.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return TypeCaseDto.class;
		}
	};

	/**
	 * One of three constants whose entity classes come from the lucene sub-package, together with
	 * ARCHCASESAVEBUFFER and CASESAVEBUFFER.
	 */
	public static final EntityType LUCLOCK = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return LucLock.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return LucLockDto.class;
		}
	};

	public static final EntityType TYPEKIND = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return TypeKind.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return TypeKindDto.class;
		}
	};

	public static final EntityType CASEHISTORYSTREAM = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return CaseHistoryStream.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return CaseHistoryStreamDto.class;
		}
	};

	/**
	 * The task buffer has its own constant, separate from BPMTASK, because MBpmTaskBuffer and
	 * MBpmTask are tested separately in getEntityForInterface.
	 */
	public static final EntityType BPMTASKBUFFER = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return BpmTaskBuffer.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return BpmTaskBufferDto.class;
		}
	};

	public static final EntityType CASELOBPROPERTY = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return CaseLobProperty.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return CaseLobPropertyDto.class;
		}
	};

	/**
	 * Store2Type has a composite key. Store2TypePK and MStore2TypePK both translate to
	 * Store2TypePKDto in getPrimaryKeyDtoClass.
	 */
	public static final EntityType STORE2TYPE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return Store2Type.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return Store2TypeDto.class;
		}
	};

	/**
	 * Reached from MCaseViewDefinitionHistoryStream, which is tested before MCaseViewDefinition.
	 * Identity comparison means the longer name cannot be caught by the shorter one.
	 */
	public static final EntityType CASEVIEWDEFINITIONHISTORYSTREAM = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return CaseViewDefinitionHistoryStream.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return CaseViewDefinitionHistoryStreamDto.class;
		}
	};

	public static final EntityType CASEVIEWDEFINITION = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return CaseViewDefinition.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return CaseViewDefinitionDto.class;
		}
	};

	/**
	 * LoggerEvent also appears by name in loadEntitiesBigDataInfo, with a Long id.
	 */
	public static final EntityType LOGGEREVENT = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return LoggerEvent.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return LoggerEventDto.class;
		}
	};

	public static final EntityType STATSBUFFER = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return StatsBuffer.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return StatsBufferDto.class;
		}
	};

	public static final EntityType CASEMIGRATION = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return CaseMigration.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return CaseMigrationDto.class;
		}
	};

	/**
	 * In loadEntitiesBigDataInfo this entity's key property is historyId, not id.
	 */
	public static final EntityType PARTICIPANTHISTORYTRACE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return ParticipantHistoryTrace.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return ParticipantHistoryTraceDto.class;
		}
	};

	public static final EntityType GROUPCASE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return GroupCase.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return GroupCaseDto.class;
		}
	};

	/**
	 * Reached from MLucArchCaseSaveBuffer. The Luc part of that name is not carried into the
	 * entity or DTO class names.
	 */
	public static final EntityType ARCHCASESAVEBUFFER = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return ArchCaseSaveBuffer.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return ArchCaseSaveBufferDto.class;
		}
	};

	/**
	 * Store2TypeStats has no key class in the key methods below. Participant2TypeStats does,
	 * through Participant2TypeStatsPK.
	 */
	public static final EntityType STORE2TYPESTATS = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return Store2TypeStats.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return Store2TypeStatsDto.class;
		}
	};

	public static final EntityType PARTICIPANTHISTORYSTREAM = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return ParticipantHistoryStream.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return ParticipantHistoryStreamDto.class;
		}
	};

	/**
	 * Resource has a composite key. ResourcePK and MResourcePK both translate to ResourcePKDto.
	 */
	public static final EntityType RESOURCE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return Resource.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return ResourceDto.class;
		}
	};

	public static final EntityType ROLE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return Role.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return RoleDto.class;
		}
	};

	/**
	 * Case2SubCase also appears by name in loadEntitiesBigDataInfo with a Long id. The arch
	 * counterpart listed there has no constant in this class.
	 */
	public static final EntityType CASE2SUBCASE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return Case2SubCase.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return Case2SubCaseDto.class;
		}
	};

	public static final EntityType BPMTASKNARRATIVEBUFFER = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return BpmTaskNarrativeBuffer.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return BpmTaskNarrativeBufferDto.class;
		}
	};

	public static final EntityType TYPEPARAMROLEHISTORYSTREAM = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return TypeParamRoleHistoryStream.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return TypeParamRoleHistoryStreamDto.class;
		}
	};

	public static final EntityType SOURCE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return Source.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return SourceDto.class;
		}
	};

	public static final EntityType INITSTATUS = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return InitStatus.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return InitStatusDto.class;
		}
	};

	/**
	 * Participant2TypeStats has a composite key. Participant2TypeStatsPK and
	 * MParticipant2TypeStatsPK both translate to Participant2TypeStatsPKDto.
	 */
	public static final EntityType PARTICIPANT2TYPESTATS = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return Participant2TypeStats.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return Participant2TypeStatsDto.class;
		}
	};

	/**
	 * TypeParam has a composite key. TypeParamPK and MTypeParamPK are the first two classes tested
	 * in each key method.
	 */
	public static final EntityType TYPEPARAM = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return TypeParam.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return TypeParamDto.class;
		}
	};

	/**
	 * TypeCase2SourceOfObject has a composite key. TypeCase2SourceOfObjectPK and its M-prefixed
	 * variant both translate to TypeCase2SourceOfObjectPKDto.
	 */
	public static final EntityType TYPECASE2SOURCEOFOBJECT = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return TypeCase2SourceOfObject.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return TypeCase2SourceOfObjectDto.class;
		}
	};

	/**
	 * Reached from MLucCaseSaveBuffer, with the Luc part dropped as in ARCHCASESAVEBUFFER.
	 */
	public static final EntityType CASESAVEBUFFER = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return CaseSaveBuffer.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return CaseSaveBufferDto.class;
		}
	};

	/**
	 * ParamDefinition has a composite key. ParamDefinitionPK and MParamDefinitionPK both translate
	 * to ParamDefinitionPKDto.
	 */
	public static final EntityType PARAMDEFINITION = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return ParamDefinition.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return ParamDefinitionDto.class;
		}
	};

	/**
	 * CaseRootVersion also appears by name in loadEntitiesBigDataInfo, with a Long id.
	 */
	public static final EntityType CASEROOTVERSION = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return CaseRootVersion.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return CaseRootVersionDto.class;
		}
	};

	/**
	 * BpmTask also appears by name in loadEntitiesBigDataInfo, with a Long id. Its buffer and
	 * narrative buffer have separate constants.
	 */
	public static final EntityType BPMTASK = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return BpmTask.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return BpmTaskDto.class;
		}
	};

	public static final EntityType CASELASTUPDATEDBUFFER = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return CaseLastUpdatedBuffer.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return CaseLastUpdatedBufferDto.class;
		}
	};

	/**
	 * GroupCase2Participant is the one big-data entity whose key type is a class.
	 * GroupCase2ParticipantPK is accepted by isPrimaryKeyType and translated to
	 * GroupCase2ParticipantPKDto, while the arch key class gets its own DTO.
	 */
	public static final EntityType GROUPCASE2PARTICIPANT = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return GroupCase2Participant.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return GroupCase2ParticipantDto.class;
		}
	};

	public static final EntityType BPMBPDINSTANCEBUFFER = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return BpmBPDInstanceBuffer.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return BpmBPDInstanceBufferDto.class;
		}
	};

	public static final EntityType STOREHISTORYSTREAM = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return StoreHistoryStream.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return StoreHistoryStreamDto.class;
		}
	};

	public static final EntityType STORE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return Store.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return StoreDto.class;
		}
	};

	public static final EntityType TYPEPARAMROLE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return TypeParamRole.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return TypeParamRoleDto.class;
		}
	};

	/**
	 * SavedValue has a composite key. SavedValuePK and MSavedValuePK both translate to
	 * SavedValuePKDto.
	 */
	public static final EntityType SAVEDVALUE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return SavedValue.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return SavedValueDto.class;
		}
	};

	/**
	 * Reached only from MCase. Passing Case.class, the class this constant returns, to
	 * getEntityForInterface gives null.
	 */
	public static final EntityType CASE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return Case.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return CaseDto.class;
		}
	};

	public static final EntityType QUICKTASK = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return QuickTask.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return QuickTaskDto.class;
		}
	};

	public static final EntityType TYPE2TYPE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return Type2Type.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return Type2TypeDto.class;
		}
	};

	/**
	 * CaseDocument has a composite key. CaseDocumentPK and MCaseDocumentPK translate to
	 * CaseDocumentPKDto, while ArchCaseDocumentPK translates to ArchCaseDocumentPKDto.
	 */
	public static final EntityType CASEDOCUMENT = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return CaseDocument.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return CaseDocumentDto.class;
		}
	};

	/**
	 * Last constant, and the last test in getEntityForInterface. BpmBPDInstance is also the last
	 * entry of loadEntitiesBigDataInfo.
	 */
	public static final EntityType BPMBPDINSTANCE = new EntityType() {
		@Override
		public Class<?> getEntityClass() {
			return BpmBPDInstance.class;
		}

		@Override
		public Class<?> getDtoClass() {
			return BpmBPDInstanceDto.class;
		}
	};

	/**
	 * Returns true only for the listed key classes, covering both the plain and the M-prefixed
	 * variant where both are listed. It tests the same classes in the same order as
	 * getPrimaryKeyDtoClass, so true here goes with a non-null result there. Adding a key class to
	 * one method but not the other breaks that pairing. Any other class gives false, and a null
	 * argument throws NullPointerException.
	 */
	@Override
	public boolean isPrimaryKeyType(Class<?> objectClass) {
		// Never changed; it is returned as false when no listed class matches.
		boolean result = false;

		if (objectClass.equals(TypeParamPK.class))
			return true;

		if (objectClass.equals(MTypeParamPK.class))
			return true;

		if (objectClass.equals(ParamDefinitionPK.class))
			return true;

		if (objectClass.equals(MParamDefinitionPK.class))
			return true;

		// ArchGroupCase2ParticipantPK has no M-prefixed variant in this list. Neither do
		// TypeCodeUniqueConstratntPK and ArchCaseDocumentPK below, so each is tested once.
		if (objectClass.equals(ArchGroupCase2ParticipantPK.class))
			return true;

		if (objectClass.equals(SavedValuePK.class))
			return true;

		if (objectClass.equals(MSavedValuePK.class))
			return true;

		if (objectClass.equals(ResourcePK.class))
			return true;

		if (objectClass.equals(MResourcePK.class))
			return true;

		if (objectClass.equals(TypeCase2SourceOfObjectPK.class))
			return true;

		if (objectClass.equals(MTypeCase2SourceOfObjectPK.class))
			return true;

		// The class name is spelled TypeCodeUniqueConstratntPK, as imported. Correcting the
		// spelling here alone would stop the code from compiling.
		if (objectClass.equals(TypeCodeUniqueConstratntPK.class))
			return true;

		if (objectClass.equals(GroupCase2ParticipantPK.class))
			return true;

		if (objectClass.equals(MGroupCase2ParticipantPK.class))
			return true;

		if (objectClass.equals(CaseDocumentPK.class))
			return true;

		if (objectClass.equals(MCaseDocumentPK.class))
			return true;

		// ArchCaseDocumentPK is tested separately from CaseDocumentPK. Since equality is by
		// identity, a related key class never satisfies the other's test.
		if (objectClass.equals(ArchCaseDocumentPK.class))
			return true;

		if (objectClass.equals(Store2TypePK.class))
			return true;

		if (objectClass.equals(MStore2TypePK.class))
			return true;

		if (objectClass.equals(Participant2TypeStatsPK.class))
			return true;

		if (objectClass.equals(MParticipant2TypeStatsPK.class))
			return true;

		// Reached for every class not listed above, including the entity classes that these keys
		// belong to.
		return result;
	}

	/**
	 * Translates a key class to its DTO class through the same test chain as isPrimaryKeyType.
	 * Plain and M-prefixed variants share one DTO: MSavedValuePK fails the earlier tests, matches
	 * its own test and returns SavedValuePKDto, the same as SavedValuePK. The two arch keys get
	 * their own arch DTOs. Any class that isPrimaryKeyType rejects returns null, and null input
	 * throws NullPointerException.
	 */
	@Override
	public Class<?> getPrimaryKeyDtoClass(Class<?> primaryKeyClass) {
		// Returned unchanged when nothing matches, so callers should test isPrimaryKeyType first
		// or check for null.
		Class<?> result = null;

		if (primaryKeyClass.equals(TypeParamPK.class))
			return TypeParamPKDto.class;

		if (primaryKeyClass.equals(MTypeParamPK.class))
			return TypeParamPKDto.class;

		if (primaryKeyClass.equals(ParamDefinitionPK.class))
			return ParamDefinitionPKDto.class;

		if (primaryKeyClass.equals(MParamDefinitionPK.class))
			return ParamDefinitionPKDto.class;

		// ArchGroupCase2ParticipantPK returns ArchGroupCase2ParticipantPKDto, which is distinct
		// from the GroupCase2ParticipantPKDto that the non-arch key returns below.
		if (primaryKeyClass.equals(ArchGroupCase2ParticipantPK.class))
			return ArchGroupCase2ParticipantPKDto.class;

		if (primaryKeyClass.equals(SavedValuePK.class))
			return SavedValuePKDto.class;

		if (primaryKeyClass.equals(MSavedValuePK.class))
			return SavedValuePKDto.class;

		if (primaryKeyClass.equals(ResourcePK.class))
			return ResourcePKDto.class;

		if (primaryKeyClass.equals(MResourcePK.class))
			return ResourcePKDto.class;

		if (primaryKeyClass.equals(TypeCase2SourceOfObjectPK.class))
			return TypeCase2SourceOfObjectPKDto.class;

		if (primaryKeyClass.equals(MTypeCase2SourceOfObjectPK.class))
			return TypeCase2SourceOfObjectPKDto.class;

		// The DTO keeps the same spelling as the key class, TypeCodeUniqueConstratntPKDto.
		if (primaryKeyClass.equals(TypeCodeUniqueConstratntPK.class))
			return TypeCodeUniqueConstratntPKDto.class;

		if (primaryKeyClass.equals(GroupCase2ParticipantPK.class))
			return GroupCase2ParticipantPKDto.class;

		if (primaryKeyClass.equals(MGroupCase2ParticipantPK.class))
			return GroupCase2ParticipantPKDto.class;

		if (primaryKeyClass.equals(CaseDocumentPK.class))
			return CaseDocumentPKDto.class;

		if (primaryKeyClass.equals(MCaseDocumentPK.class))
			return CaseDocumentPKDto.class;

		// ArchCaseDocumentPK returns ArchCaseDocumentPKDto, not the CaseDocumentPKDto shared by
		// the two non-arch document keys above.
		if (primaryKeyClass.equals(ArchCaseDocumentPK.class))
			return ArchCaseDocumentPKDto.class;

		if (primaryKeyClass.equals(Store2TypePK.class))
			return Store2TypePKDto.class;

		if (primaryKeyClass.equals(MStore2TypePK.class))
			return Store2TypePKDto.class;

		if (primaryKeyClass.equals(Participant2TypeStatsPK.class))
			return Participant2TypeStatsPKDto.class;

		if (primaryKeyClass.equals(MParticipant2TypeStatsPK.class))
			return Participant2TypeStatsPKDto.class;

		// Reached for any class outside the key list, for example an entity class such as
		// Resource, which is not itself a key class.
		return result;
	}
}
